// Stand-in for Minecraft's BlockShulkerBox: one block per dye colour.
package net.minecraft.block;

import net.minecraft.item.EnumDyeColor;

public class BlockShulkerBox extends Block {
    public final EnumDyeColor color;

    public BlockShulkerBox(EnumDyeColor color) { this.color = color; }
}
