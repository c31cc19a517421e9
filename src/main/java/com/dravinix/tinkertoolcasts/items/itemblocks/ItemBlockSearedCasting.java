/*
 * Item form of a BlockSearedCasting whose tooltip reports how much casting time the block saves
 * and, for the stack with value 0, adds extra table lines. The constructor maps stack values to
 * block states through BlockSearedCasting.TYPE.
 */
package com.dravinix.tinkertoolcasts.items.itemblocks;

import com.dravinix.tinkertoolcasts.blocks.BlockSearedCasting;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import slimeknights.mantle.item.ItemBlockMeta;

public class ItemBlockSearedCasting extends ItemBlockMeta {
    public ItemBlockSearedCasting(Block block) {
        super(block);
        assert block instanceof BlockSearedCasting;
        this.setRegistryName(block.getRegistryName());
        //noinspection unchecked
        this.mappingProperty = BlockSearedCasting.TYPE;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced) {
        if (this.func_179223_d() instanceof BlockSearedCasting) {
            // The saving is floored to two decimals: a modifier of 0.3333 gives floor(10000 -
            // 3333) / 100 = 66.67.
            float percentage = (float) Math.floor(10000.0f - (((BlockSearedCasting) this.func_179223_d()).getTimeModifier() * 10000f))/100f;
            tooltip.add(I18n.func_135052_a("tile.casting.tooltip.transfer", percentage));

            if (stack.func_77960_j() == 0) {
                tooltip.add(I18n.func_135052_a("tile.casting.tooltip.transfer.table.excludes"));
                // When GuiScreen.func_146272_n is true, the five keys condition1 to condition5 are
                // listed; otherwise only the shift line is added.
                if (GuiScreen.func_146272_n()) {
                    for (int i = 1; i <= 5; i++) {
                        tooltip.add(I18n.func_135052_a("tile.casting.tooltip.transfer.table.condition" + i));
                    }
                } else {
                    tooltip.add(I18n.func_135052_a("tile.casting.tooltip.transfer.table.shift"));
                }
            }
        }
        super.func_77624_a(stack, worldIn, tooltip, advanced);
    }
}
