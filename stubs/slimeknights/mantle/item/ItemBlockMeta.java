// Stand-in for Mantle's ItemBlockMeta: an item block whose metadata picks the block variant and
// names it after the mapping property's value.
package slimeknights.mantle.item;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemBlockMeta extends ItemBlock {
    /**
     * Nothing in this stub assigns it, unlike Mantle, which fills it through the static
     * setMappingProperty.
     */
    protected IProperty<?> mappingProperty;

    public ItemBlockMeta(Block block) {
        super(block);
        field_77787_bX = true;
    }

    @Override
    public int func_77647_b(int damage) { return damage; }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!func_194125_a(tab)) return;
        for (int meta = 0; meta < mappingProperty.func_177700_c().size(); meta++) items.add(new ItemStack(this, 1, meta));
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return mappingProperty == null ? super.func_77667_c(stack) : super.func_77667_c(stack) + "." + variantName(mappingProperty, stack);
    }

    private <T extends Comparable<T>> String variantName(IProperty<T> property, ItemStack stack) {
        return property.func_177702_a(field_150939_a.func_176203_a(stack.func_77960_j()).func_177229_b(property));
    }
}
