// Stand-in for Minecraft's Blocks: air, the diamond block and the sixteen shulker boxes, each
// registered with its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(), false);
    public static final Block field_150484_ah = register("diamond_block", new Block(), true);

    static {
        for (EnumDyeColor color : EnumDyeColor.values()) register(color.func_176610_l() + "_shulker_box", new BlockShulkerBox(color), true);
    }

    private static Block register(String name, Block block, boolean withItem) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        // The unlocalized name is the registry path here, unlike Minecraft, which uses names such
        // as blockDiamond.
        Block.field_149771_c.func_82595_a(id, block.setRegistryName(id).func_149663_c(name));
        if (withItem) Item.field_150901_e.func_82595_a(id, new ItemBlock(block).setRegistryName(id));
        return block;
    }
}
