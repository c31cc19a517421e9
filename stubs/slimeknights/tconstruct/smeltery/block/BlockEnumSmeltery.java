// Stand-in for Tinkers' BlockEnumSmeltery: an enum-variant smeltery block with a tile entity.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import slimeknights.mantle.block.EnumBlock;

public abstract class BlockEnumSmeltery<T extends Enum<T> & EnumBlock.IEnumMeta & IStringSerializable> extends EnumBlock<T> implements ITileEntityProvider {
    public BlockEnumSmeltery(PropertyEnum<T> prop, Class<T> clazz) { super(prop, clazz); }
}
