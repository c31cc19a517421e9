// Stand-in for Forge's OreDictionary: stacks by ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, List<ItemStack>> ores = new TreeMap<>();

    public static void registerOre(String name, ItemStack ore) { ores.computeIfAbsent(name, n -> new ArrayList<>()).add(ore.func_77946_l()); }

    /**
     * Unlike Forge, asking for a name that was never registered does not add it to getOreNames.
     */
    public static List<ItemStack> getOres(String name) { return Collections.unmodifiableList(ores.getOrDefault(name, Collections.emptyList())); }

    public static String[] getOreNames() { return ores.keySet().toArray(new String[0]); }
}
