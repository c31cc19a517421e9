// Stand-in for Forge's Fluid: name, textures and physical values; names translate as fluid.<name>.
package net.minecraftforge.fluids;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class Fluid {
    public static final int BUCKET_VOLUME = 1000;

    protected final String fluidName;
    protected final ResourceLocation still, flowing;
    protected int temperature = 300;
    protected int viscosity = 1000;
    protected int density = 1000;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase();
        this.still = still;
        this.flowing = flowing;
    }

    public final String getName() { return fluidName; }

    public Fluid setTemperature(int temperature) {
        this.temperature = temperature;
        return this;
    }

    public Fluid setViscosity(int viscosity) {
        this.viscosity = viscosity;
        return this;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }

    public int getTemperature() { return temperature; }

    public int getViscosity() { return viscosity; }

    public int getDensity() { return density; }

    /**
     * Always white here, with no setColor; Forge's Fluid also defaults to white but lets the
     * colour be set.
     */
    public int getColor() { return 0xFFFFFFFF; }

    public String getUnlocalizedName() { return "fluid." + fluidName; }

    public String getLocalizedName(FluidStack stack) { return I18n.func_135052_a(getUnlocalizedName()); }
}
