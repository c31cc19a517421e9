// Stand-in for Tinkers' TileCasting: two slots (cast, output) and a tank. Fluid poured in finds
// the recipe through findRecipe and sizes the tank to it; each tick of a full tank adds 1 to timer,
// and at the recipe's time the result goes to the output slot, the cast is used up when the recipe
// says so, and the tile resets.
package slimeknights.tconstruct.smeltery.tileentity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

import slimeknights.tconstruct.library.fluid.FluidTankAnimated;
import slimeknights.tconstruct.library.smeltery.ICastingRecipe;
import slimeknights.tconstruct.shared.block.PropertyTableItem;

public abstract class TileCasting extends TileEntity implements ITickable, IFluidHandler {
    public FluidTankAnimated tank = new FluidTankAnimated(0, this);
    public ICastingRecipe recipe;
    public int timer;
    private final NonNullList<ItemStack> inventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);

    protected abstract ICastingRecipe findRecipe(ItemStack cast, Fluid fluid);

    public int func_70302_i_() { return inventory.size(); }

    public ItemStack func_70301_a(int slot) { return inventory.get(slot); }

    public void func_70299_a(int slot, ItemStack stack) { inventory.set(slot, stack); }

    public boolean isStackInSlot(int slot) { return !func_70301_a(slot).func_190926_b(); }

    public static PropertyTableItem.TableItem getTableItem(ItemStack stack, World world, EntityLivingBase entity) {
        return new PropertyTableItem.TableItem(stack);
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || isStackInSlot(1)) return 0;
        if (tank.getFluidAmount() == 0) {
            ICastingRecipe found = findRecipe(func_70301_a(0), resource.getFluid());
            if (found == null) return 0;
            int needed = found.getFluid(func_70301_a(0), resource.getFluid()).amount;
            if (!doFill) return Math.min(needed, resource.amount);
            recipe = found;
            tank.setCapacity(needed);
        }
        return tank.fill(resource, doFill);
    }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain) { return recipe == null ? null : tank.drain(maxDrain, doDrain); }

    @Override
    public void func_73660_a() {
        if (recipe == null || tank.getFluidAmount() < tank.getCapacity()) return;
        timer++;
        if (timer < recipe.getTime()) return;
        ItemStack cast = func_70301_a(0);
        // This tile never reads switchOutputs, whereas Tinkers' tile uses it to decide where the
        // result and the cast end up.
        func_70299_a(1, recipe.getResult(cast, tank.getFluid().getFluid()));
        if (recipe.consumesCast()) func_70299_a(0, ItemStack.field_190927_a);
        reset();
    }

    public void reset() {
        timer = 0;
        recipe = null;
        tank.setFluid(null);
        tank.setCapacity(0);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY ? CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.cast(this) : super.getCapability(capability, facing);
    }
}
