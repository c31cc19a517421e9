// Stand-in for Tinkers' FluidColored: a fluid drawn with Tinkers' liquid textures in one colour.
package slimeknights.tconstruct.library.fluid;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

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
}
