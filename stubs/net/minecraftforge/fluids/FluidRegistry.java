// Stand-in for Forge's FluidRegistry: fluids by name, water and lava included.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
    public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"));
    public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"))
            .setTemperature(1300).setViscosity(6000).setDensity(3000);

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    public static boolean registerFluid(Fluid fluid) { return fluids.putIfAbsent(fluid.getName(), fluid) == null; }

    public static Fluid getFluid(String fluidName) { return fluids.get(fluidName); }

    /**
     * This is a live read-only view here; Forge returns a copy taken at the call.
     */
    public static Map<String, Fluid> getRegisteredFluids() { return Collections.unmodifiableMap(fluids); }
}
