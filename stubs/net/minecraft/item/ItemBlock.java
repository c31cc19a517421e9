// Stand-in for Minecraft's ItemBlock: the item of a block; using it places the block (with the
// item's metadata) next to the clicked face.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        field_179220_a.put(block, this);
    }

    public Block func_179223_d() { return field_150939_a; }

    @Override
    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    @Override
    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The block is always placed beside the clicked face and the call always succeeds, unlike
        // Minecraft, which places into a replaceable clicked block and checks edit rights, room
        // and stack count first.
        ItemStack stack = player.func_184586_b(hand);
        BlockPos placeAt = pos.func_177972_a(facing);
        IBlockState state = field_150939_a.func_176203_a(func_77647_b(stack.func_77960_j()));
        worldIn.func_180501_a(placeAt, state, 11);
        field_150939_a.func_180633_a(worldIn, placeAt, state, player, stack);
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
