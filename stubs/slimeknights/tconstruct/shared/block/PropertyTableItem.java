// Stand-in for Tinkers' PropertyTableItem: the items a table shows on top (render only).
package slimeknights.tconstruct.shared.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.property.IUnlistedProperty;

public class PropertyTableItem implements IUnlistedProperty<PropertyTableItem.TableItems> {
    public static class TableItems {
        public final List<TableItem> items = new ArrayList<>();
    }

    public static class TableItem {
        public final ItemStack stack;
        public float y, s = 1f;

        public TableItem(ItemStack stack) { this.stack = stack; }
    }
}
