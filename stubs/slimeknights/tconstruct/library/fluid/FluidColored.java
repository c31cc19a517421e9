// Stand-in for Tinkers' FluidColored: a fluid drawn with Tinkers' liquid textures in one colour,
// named by the lang line <unlocalized name>.name.
package slimeknights.tconstruct.library.fluid;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class FluidColored extends Fluid {
    public static final ResourceLocation ICON_LiquidStill = new ResourceLocation("tconstruct", "blocks/fluids/liquid");
    public static final ResourceLocation ICON_LiquidFlowing = new ResourceLocation("tconstruct", "blocks/fluids/liquid_flow");

    public final int color;

    public FluidColored(String fluidName, int color, ResourceLocation still, ResourceLocation flow) {
        super(fluidName, still, flow);
        this.color = color;
    }

    @Override
    public int getColor() { return color; }

    @Override
    public String getLocalizedName(FluidStack stack) { return I18n.func_135052_a(getUnlocalizedName() + ".name"); }
}
