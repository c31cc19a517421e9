// Stand-in for Tinkers' TileTank: a tile with one fluid tank, offered as the fluid capability and
// saved as FluidName/Amount.
package slimeknights.tconstruct.smeltery.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

import slimeknights.tconstruct.library.fluid.FluidTankAnimated;

/**
 * This stub extends TileEntity directly, unlike the real tank, which extends the smeltery
 * component tile that links it to its master structure.
 */
public class TileTank extends TileEntity {
    public static final int CAPACITY = 4000;

    protected FluidTankAnimated tank = new FluidTankAnimated(CAPACITY, this);

    public FluidTankAnimated getInternalTank() { return tank; }

    public boolean containsFluid() { return tank.getFluid() != null; }

    public void readTankFromNBT(NBTTagCompound tags) { tank.readFromNBT(tags); }

    public void writeTankToNBT(NBTTagCompound tags) { tank.writeToNBT(tags); }

    @Override
    public void func_145839_a(NBTTagCompound tags) {
        super.func_145839_a(tags);
        readTankFromNBT(tags);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tags) {
        writeTankToNBT(super.func_189515_b(tags));
        return tags;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY ? CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.cast(tank) : super.getCapability(capability, facing);
    }
}
