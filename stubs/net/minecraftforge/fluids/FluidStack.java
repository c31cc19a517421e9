// Stand-in for Forge's FluidStack: an amount of a fluid, kept in NBT as FluidName and Amount.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    public int amount;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        if (fluid == null) throw new IllegalArgumentException("Cannot create a FluidStack from a null Fluid");
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); }

    public final Fluid getFluid() { return fluid; }

    public String getLocalizedName() { return fluid.getLocalizedName(this); }

    public FluidStack copy() { return new FluidStack(fluid, amount); }

    /**
     * Compares only the fluid; Forge's also requires equal NBT tags, which these stacks do not
     * carry.
     */
    public boolean isFluidEqual(FluidStack other) { return other != null && other.fluid == fluid; }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        if (nbt == null || !nbt.func_74764_b("FluidName")) return null;
        Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
    }

    @Override
    public String toString() { return amount + " mB " + fluid.getName(); }
}
