// Stand-in for Minecraft's EnumFacing: the six directions with their offsets.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    EnumFacing(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

    public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }

    public int func_82601_c() { return x; }

    public int func_96559_d() { return y; }

    public int func_82599_e() { return z; }

    @Override
    public String func_176610_l() { return name().toLowerCase(); }
}
