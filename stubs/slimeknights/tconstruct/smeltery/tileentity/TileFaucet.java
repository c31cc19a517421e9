// Stand-in for Tinkers' TileFaucet: its fields, the fluid handler look-up, reset, and the tick that
// pours the drained buffer and, once it is empty, starts the next transfer unless stopped.
package slimeknights.tconstruct.smeltery.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public abstract class TileFaucet extends TileEntity implements ITickable {
    public EnumFacing direction;
    public FluidStack drained;
    public boolean isPouring;
    public boolean stopPouring;

    protected abstract void doTransfer();

    protected abstract void pour();

    @Override
    public void func_73660_a() {
        if (func_145831_w().field_72995_K || drained == null) return;
        if (drained.amount > 0) {
            pour();
        } else {
            drained = null;
            if (stopPouring) reset();
            else doTransfer();
        }
    }

    protected IFluidHandler getFluidHandler(BlockPos pos, EnumFacing side) {
        TileEntity te = func_145831_w().func_175625_s(pos);
        return te != null && te.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side)
                ? te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side) : null;
    }

    protected void reset() {
        isPouring = false;
        stopPouring = false;
        drained = null;
    }
}
