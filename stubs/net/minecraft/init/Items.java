// Stand-in for Minecraft's Items: air and the buckets.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = register("air");
    public static final Item field_151133_ar = register("bucket");
    public static final Item field_151131_as = register("water_bucket");
    public static final Item field_151129_at = register("lava_bucket");

    private static Item register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        // The unlocalized name is the registry path here, unlike Minecraft's bucketWater and
        // bucketLava.
        Item item = new Item().setRegistryName(id).func_77655_b(name);
        Item.field_150901_e.func_82595_a(id, item);
        return item;
    }
}
