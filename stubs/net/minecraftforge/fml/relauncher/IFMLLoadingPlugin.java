// Stand-in for FML's IFMLLoadingPlugin: a coremod's entry point, named by FMLCorePlugin in the
// jar's manifest.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
