// Stand-in for Tinkers' FluidTankAnimated: the tank of a Tinkers' tile (no animation here).
package slimeknights.tconstruct.library.fluid;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidTank;

public class FluidTankAnimated extends FluidTank {
    public final TileEntity parent;

    public FluidTankAnimated(int capacity, TileEntity parent) {
        super(capacity);
        this.parent = parent;
    }
}
