// Stand-in for Tinkers' BlockTable: only its inventory render property.
package slimeknights.tconstruct.shared.block;

public class BlockTable {
    public static final PropertyTableItem INVENTORY = new PropertyTableItem();
}
