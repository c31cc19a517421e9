/*
 * Provides a creative-only tool that, used on a TileTank, replaces the tank's whole contents with
 * a full load of lava, or with a full load of the fluid already inside when the player sneaks. The
 * use method checks the player first, then the block's tile entity, and only then edits the tank's
 * FluidTankAnimated in place. The tooltip and the stack limit of one support that use.
 */
package com.dravinix.tinkertoolcasts.items;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.fluid.FluidTankAnimated;
import slimeknights.tconstruct.smeltery.tileentity.TileTank;

public class ItemDebugLava extends Item {
    public ItemDebugLava(String name) {
        this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
        this.func_77655_b(name);
        this.func_77637_a(TinkerRegistry.tabSmeltery);
        ItemRegistry.ITEMS.add(this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(I18n.func_135052_a("item." + this.getRegistryName().func_110623_a() + ".tooltip"));
        // Add a new tooltip notifying the user of the creative-only nature
        tooltip.add(I18n.func_135052_a("item." + this.getRegistryName().func_110623_a() + ".tooltip_creative"));
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        // This item does not stack.
        return 1;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Players for whom func_184812_l_ is false get FAIL before the world is read, so the tank
        // is never touched for them.
        if (!player.func_184812_l_()) {
            return EnumActionResult.FAIL;
        }
        // Did we interact with a tank?
        TileEntity tile = world.func_175625_s(pos);
        if (!(tile instanceof TileTank)) {
            return EnumActionResult.FAIL;
        }
        // Find the tank
        TileTank tank = (TileTank) tile;
        // Fetch the tank contents
        FluidTankAnimated internalTank = tank.getInternalTank();

        // Fill the tank with lava. If the player is sneaking, we fill it with the tank's current fluid instead.
        if (player.func_70093_af() && internalTank.getFluid() != null && internalTank.getFluid().getFluid() != null) {
            // setFluid replaces the contents rather than adding to them, so a tank of capacity
            // 4000 holding 500 of a fluid ends with 4000 of that fluid. An empty tank while
            // sneaking falls through to lava instead.
            internalTank.setFluid(new FluidStack(internalTank.getFluid().getFluid(), internalTank.getCapacity()));
        } else {
            // Any existing fluid, of any kind, is discarded and replaced by lava up to the full
            // capacity.
            internalTank.setFluid(new FluidStack(FluidRegistry.LAVA, internalTank.getCapacity()));
        }

        return EnumActionResult.SUCCESS;

    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }
}
