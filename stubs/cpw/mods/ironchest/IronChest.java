// Stand-in for Iron Chests: only its sixteen shulker box items (metas are the box tiers).
package cpw.mods.ironchest;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class IronChest {
    public static void load() {
        for (EnumDyeColor color : EnumDyeColor.values()) {
            ResourceLocation id = new ResourceLocation("ironchest", "iron_shulker_box_" + color.func_176610_l());
            Item box = new Item() {
                {
                    field_77787_bX = true;
                }
            };
            Item.field_150901_e.func_82595_a(id, box.setRegistryName(id).func_77655_b(id.func_110623_a()));
        }
    }
}
