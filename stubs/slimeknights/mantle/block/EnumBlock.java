// Stand-in for Mantle's EnumBlock: a block whose variants are the constants of an enum, by meta.
package slimeknights.mantle.block;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class EnumBlock<E extends Enum<E> & EnumBlock.IEnumMeta & IStringSerializable> extends Block {
    public final PropertyEnum<E> prop;
    private final E[] values;

    /**
     * Takes no Material, unlike Mantle's EnumBlock constructor.
     */
    public EnumBlock(PropertyEnum<E> prop, Class<E> clazz) {
        this.prop = prop;
        this.values = clazz.getEnumConstants();
    }

    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(prop, values[meta >= 0 && meta < values.length ? meta : 0]); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(prop).getMeta(); }

    @Override
    public int func_180651_a(IBlockState state) { return func_176201_c(state); }

    public interface IEnumMeta {
        int getMeta();
    }
}
