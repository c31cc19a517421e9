// Stand-in for Forge's IExtendedBlockState: a state with render-only values (nothing renders here).
package net.minecraftforge.common.property;

import net.minecraft.block.state.IBlockState;

public interface IExtendedBlockState extends IBlockState {
    <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value);
}
