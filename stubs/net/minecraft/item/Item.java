// Stand-in for Minecraft's Item with Forge's additions: names, creative tab, subtypes, tooltips,
// property getters, the item registry and the item of each block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    protected boolean field_77787_bX;
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    private String unlocalizedName = "";
    private CreativeTabs tabToDisplayOn;

    public static Item func_150898_a(Block blockIn) { return field_179220_a.getOrDefault(blockIn, Items.field_190931_a); }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public Item func_77637_a(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() { return tabToDisplayOn; }

    public int func_77647_b(int damage) { return 0; }

    /**
     * Only the item's own tab matches here, unlike Forge, which also matches the search tab and
     * any tab the item lists in getCreativeTabs.
     */
    protected boolean func_194125_a(CreativeTabs targetTab) { return targetTab != null && targetTab == func_77640_w(); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    /**
     * Always false here, unlike Minecraft, which glints enchanted stacks.
     */
    public boolean func_77636_d(ItemStack stack) { return false; }

    /**
     * Fixed at 64 here, unlike Minecraft, which answers the item's max stack size.
     */
    public int getItemStackLimit(ItemStack stack) { return 64; }

    protected final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }

    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }
}
