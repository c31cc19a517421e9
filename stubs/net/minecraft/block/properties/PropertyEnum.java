// Stand-in for Minecraft's PropertyEnum: a property over the constants of an enum.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final Collection<T> values;

    /**
     * Takes every constant unchecked; Minecraft's PropertyEnum throws when two values share a
     * name.
     */
    protected PropertyEnum(String name, Class<T> valueClass) {
        this.name = name;
        this.values = Arrays.asList(valueClass.getEnumConstants());
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<>(name, clazz);
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Collection<T> func_177700_c() { return values; }

    @Override
    public String func_177702_a(T value) { return value.func_176610_l(); }
}
