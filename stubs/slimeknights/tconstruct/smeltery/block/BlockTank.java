// Stand-in for Tinkers' BlockTank: the seared tank.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import slimeknights.tconstruct.smeltery.tileentity.TileTank;

/**
 * Has no tank, gauge or window variants, unlike Tinkers' BlockTank.
 */
public class BlockTank extends Block implements ITileEntityProvider {
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) { return new TileTank(); }
}
