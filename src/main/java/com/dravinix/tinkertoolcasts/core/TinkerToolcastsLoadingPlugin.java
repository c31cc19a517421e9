package com.dravinix.tinkertoolcasts.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The coremod's entry point, named by FMLCorePlugin in the jar's manifest. Its only work is the
 * smeltery transformer; the mod itself is loaded as a normal mod from the same jar.
 */
public class TinkerToolcastsLoadingPlugin implements IFMLLoadingPlugin {

    @Override
    public String[] getASMTransformerClass() {
        return new String[]{TConstructSmelteryHookTransformer.class.getName()};
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
