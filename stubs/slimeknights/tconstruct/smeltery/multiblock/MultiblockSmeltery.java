// Stand-in for Tinkers' MultiblockSmeltery: a seared tank counts as the smeltery's tank, other
// blocks must be valid smeltery blocks. The coremod patches isValidBlock after the state is read.
package slimeknights.tconstruct.smeltery.multiblock;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import slimeknights.tconstruct.smeltery.TinkerSmeltery;

public class MultiblockSmeltery extends MultiblockDetection {
    public boolean hasTank;

    @Override
    public boolean isValidBlock(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == TinkerSmeltery.searedTank) {
            hasTank = true;
            return true;
        }
        return TinkerSmeltery.validSmelteryBlocks.contains(state.func_177230_c());
    }
}
