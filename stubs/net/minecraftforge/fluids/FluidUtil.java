// Stand-in for Forge's FluidUtil with buckets only: a full bucket empties 1000 mB into a handler
// and turns empty, an empty bucket takes 1000 mB of water or lava out; other items have no handler.
package net.minecraftforge.fluids;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidUtil {
    public static IFluidHandlerItem getFluidHandler(ItemStack itemStack) {
        Item item = itemStack.func_77973_b();
        // Only the three vanilla buckets get a handler; Forge asks the item for its fluid handler
        // capability.
        return item == Items.field_151133_ar || item == Items.field_151131_as || item == Items.field_151129_at ? new Bucket(itemStack) : null;
    }

    public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, IFluidHandler handler) {
        IFluidHandlerItem bucket = getFluidHandler(player.func_184586_b(hand));
        if (bucket == null) return false;
        FluidStack contents = bucket.drain(Fluid.BUCKET_VOLUME, false);
        FluidStack moved = contents != null ? contents : handler.drain(Fluid.BUCKET_VOLUME, false);
        IFluidHandler from = contents != null ? bucket : handler;
        IFluidHandler to = contents != null ? handler : bucket;
        if (moved == null || to.fill(moved, false) != Fluid.BUCKET_VOLUME) return false;
        to.fill(from.drain(Fluid.BUCKET_VOLUME, true), true);
        // The whole held stack becomes one bucket, so a stack of several empty buckets turns into
        // a single full one; Forge fills one item and stows the result in the player's inventory.
        player.func_184611_a(hand, bucket.getContainer());
        return true;
    }

    private static class Bucket implements IFluidHandlerItem {
        private ItemStack container;

        Bucket(ItemStack container) { this.container = container; }

        @Override
        public ItemStack getContainer() { return container; }

        @Override
        public int fill(FluidStack resource, boolean doFill) {
            Item full = resource == null || resource.amount < Fluid.BUCKET_VOLUME ? null
                    : resource.getFluid() == FluidRegistry.WATER ? Items.field_151131_as : resource.getFluid() == FluidRegistry.LAVA ? Items.field_151129_at : null;
            if (container.func_77973_b() != Items.field_151133_ar || full == null) return 0;
            if (doFill) container = new ItemStack(full);
            return Fluid.BUCKET_VOLUME;
        }

        @Override
        public FluidStack drain(int maxDrain, boolean doDrain) {
            Item item = container.func_77973_b();
            Fluid fluid = item == Items.field_151131_as ? FluidRegistry.WATER : item == Items.field_151129_at ? FluidRegistry.LAVA : null;
            if (fluid == null || maxDrain < Fluid.BUCKET_VOLUME) return null;
            if (doDrain) container = new ItemStack(Items.field_151133_ar);
            return new FluidStack(fluid, Fluid.BUCKET_VOLUME);
        }
    }
}
