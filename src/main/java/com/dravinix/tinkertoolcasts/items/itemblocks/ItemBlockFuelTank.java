/*
 * Item form of a BlockFuelTank that reads fluid data stored in the stack's tag to describe and
 * render the tank. The tooltip takes the fluid name and amount from the tag, and the capacity and
 * creative flag from the block. TankCapacityGetter, registered under the mod's "amount" key in the
 * constructor, turns the same tag into a fill fraction for item models.
 */
package com.dravinix.tinkertoolcasts.items.itemblocks;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.BlockFuelTank;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.Nullable;

public class ItemBlockFuelTank extends ItemBlock {

    public ItemBlockFuelTank(Block block) {
        super(block);
        this.setRegistryName(block.getRegistryName());
        this.func_185043_a(new ResourceLocation(Reference.MOD_ID, "amount"), TankCapacityGetter.INSTANCE);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced) {
        // A stack without a tag is read through an empty one and keeps no tag, so it still stacks.
        NBTTagCompound compound = getTagCompoundOrEmpty(stack);
        // These defaults are shown when the tag entries or the block are missing: an empty fluid
        // name, amount 0 and capacity 0.
        String fuel = "";
        int amount = 0;
        int capacity = 0;
        boolean isCreative = false;

        if (compound.func_74764_b("FluidName")) {
            fuel = compound.func_74779_i("FluidName");
        }

        if (compound.func_74764_b("Amount")) {
            amount = compound.func_74762_e("Amount");
        }

        // A name that resolves to a registered fluid is replaced by its localised name; the 1000
        // only builds a stack to ask for that name. An unknown name is shown as it is stored.
        Fluid fluid = FluidRegistry.getFluid(fuel);
        if (fluid != null) {
            fuel = new FluidStack(fluid, 1000).getLocalizedName();
        }

        Item item = stack.func_77973_b();
        Block block = null;
        if (item instanceof ItemBlock) {
            block = ((ItemBlock) item).func_179223_d();
        }

        // Capacity and the creative flag come from the block rather than the stack, so every stack
        // of one tank block shows the same capacity.
        if (block instanceof BlockFuelTank) {
            capacity = ((BlockFuelTank) block).capacity;
            isCreative = ((BlockFuelTank) block).isCreative;
        }

        tooltip.add(I18n.func_135052_a("tile.tank.tooltip", fuel, amount, capacity));

        if (isCreative) {
            tooltip.add(I18n.func_135052_a("tile.tank.tooltip.creative"));
        }

        // The parent is called last, so its lines follow the tank lines.
        super.func_77624_a(stack, worldIn, tooltip, advanced);
    }

    /**
     * Returns the stack's tag, or a new empty one that is not attached if there is none.
     */
    private static NBTTagCompound getTagCompoundOrEmpty(ItemStack itemStack) {
        NBTTagCompound compound = itemStack.func_77978_p();

        if (compound == null) {
            compound = new NBTTagCompound();
        }

        return compound;
    }

    public enum TankCapacityGetter implements IItemPropertyGetter {
        INSTANCE;

        @Override
        @SuppressWarnings("ConstantConditions") // Suppress warnings for stack.getTagCompound and stack.getItem() being possibly null
        public float func_185085_a(ItemStack stack, World worldIn, EntityLivingBase entityIn) {
            if (!stack.func_77942_o()
                    || !(stack.func_77973_b() instanceof ItemBlock)
                    || !(((ItemBlock) stack.func_77973_b()).func_179223_d() instanceof BlockFuelTank)) {
                return 0;
            }

            BlockFuelTank tank = ((BlockFuelTank) (((ItemBlock) stack.func_77973_b()).func_179223_d()));

            // Guards the division below: a tank without a positive capacity reads as empty.
            if (tank.capacity <= 0) {
                return 0;
            }

            // Reads the same FluidName and Amount entries the tooltip uses. The result is amount
            // over capacity with no clamp, so 2000 in an 8000 tank gives 0.25, and more fluid than
            // capacity gives a value above 1.
            FluidStack fluid = FluidStack.loadFluidStackFromNBT(stack.func_77978_p());

            if (fluid == null || fluid.amount <= 0) {
                return 0;
            }
            return ((float) fluid.amount) / tank.capacity;
        }
    }
}
