/*
 * Item form of a BlockSearedFaucet that adds a transfer line, filled with the block's
 * transferPerTick value, and an always-active line to the tooltip before the parent's lines. For
 * any other block, only the parent's lines appear.
 */
package com.dravinix.tinkertoolcasts.items.itemblocks;

import com.dravinix.tinkertoolcasts.blocks.BlockSearedFaucet;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

public class ItemBlockSearedFaucet extends ItemBlock {
    public ItemBlockSearedFaucet(Block block) {
        super(block);
        this.setRegistryName(block.getRegistryName());
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced) {
        if (this.func_179223_d() instanceof BlockSearedFaucet) {
            tooltip.add(I18n.func_135052_a("tile.faucet.tooltip.transfer",((BlockSearedFaucet) this.func_179223_d()).transferPerTick));
            tooltip.add(I18n.func_135052_a("tile.faucet.tooltip.alwaysActive"));
        }
        super.func_77624_a(stack, worldIn, tooltip, advanced);
    }
}
