// Stand-in for Minecraft's NBTTagCompound: named values (numbers, strings, flags).
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound {
    private final Map<String, Object> tagMap = new TreeMap<>();

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    public void func_74778_a(String key, String value) { tagMap.put(key, value); }

    public void func_74768_a(String key, int value) { tagMap.put(key, value); }

    public void func_74757_a(String key, boolean value) { tagMap.put(key, (byte) (value ? 1 : 0)); }

    public String func_74779_i(String key) { return tagMap.get(key) instanceof String ? (String) tagMap.get(key) : ""; }

    public int func_74762_e(String key) { return tagMap.get(key) instanceof Number ? ((Number) tagMap.get(key)).intValue() : 0; }

    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tagMap.forEach((key, value) -> copy.tagMap.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap); }

    @Override
    public int hashCode() { return tagMap.hashCode(); }

    /**
     * The text is Java map form, such as {a=1}, unlike Minecraft's NBT text, such as {a:1}.
     */
    @Override
    public String toString() { return tagMap.toString(); }
}
