// Stand-in for Tinkers' MultiblockDetection: which blocks a multiblock structure may use.
package slimeknights.tconstruct.smeltery.multiblock;

import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class MultiblockDetection {
    public abstract boolean isValidBlock(World world, BlockPos pos);

    public static class MultiblockStructure {
        public final List<BlockPos> blocks;

        public MultiblockStructure(List<BlockPos> blocks) { this.blocks = blocks; }
    }
}
