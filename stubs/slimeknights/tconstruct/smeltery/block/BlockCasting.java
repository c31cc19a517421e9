// Stand-in for Tinkers' BlockCasting: casting table (meta 0) or basin (meta 1).
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

/**
 * Abstract here and makes no tile entity, whereas Tinkers' block makes a casting table or basin
 * tile by meta.
 */
public abstract class BlockCasting extends Block implements ITileEntityProvider {
    public static final PropertyEnum<CastingType> TYPE = PropertyEnum.func_177709_a("type", CastingType.class);

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, TYPE); }

    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(TYPE, CastingType.values()[Math.abs(meta) % 2]); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(TYPE).ordinal(); }

    @Override
    public int func_180651_a(IBlockState state) { return func_176201_c(state); }

    public enum CastingType implements IStringSerializable {
        TABLE, BASIN;

        @Override
        public String func_176610_l() { return name().toLowerCase(); }
    }
}
