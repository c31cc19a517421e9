// Stand-in for Hwyla's registrar: body providers by class; the body of a tile runs each provider
// registered for one of its classes.
package mcp.mobius.waila.api.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ModuleRegistrar implements IWailaRegistrar {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();
    public final Map<Class<?>, List<IWailaDataProvider>> bodyBlockProviders = new LinkedHashMap<>();

    @Override
    public void registerBodyProvider(IWailaDataProvider dataProvider, Class<?> block) {
        bodyBlockProviders.computeIfAbsent(block, b -> new ArrayList<>()).add(dataProvider);
    }

    public List<String> getBody(ItemStack stack, TileEntity tile) {
        List<String> tip = new ArrayList<>();
        bodyBlockProviders.forEach((type, providers) -> {
            // Hands each provider a null config handler and an accessor that can only give the
            // tile.
            if (type.isInstance(tile)) providers.forEach(provider -> provider.getWailaBody(stack, tip, () -> tile, null));
        });
        return tip;
    }
}
