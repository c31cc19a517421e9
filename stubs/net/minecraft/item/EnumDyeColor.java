// Stand-in for Minecraft's EnumDyeColor: the sixteen colours, by name.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    @Override
    public String func_176610_l() { return name().toLowerCase(); }
}
