// Stand-in for Tinkers' BlockFaucet: a faucet facing the block it drains.
package slimeknights.tconstruct.smeltery.block;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyDirection;

public abstract class BlockFaucet extends Block implements ITileEntityProvider {
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
}
