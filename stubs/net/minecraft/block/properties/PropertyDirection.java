// Stand-in for Minecraft's PropertyDirection: a property over the six facings.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name) { super(name, EnumFacing.class); }

    public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name); }
}
