// Stand-in for Minecraft's World: block states and tile entities by position. Placing a block with
// a tile creates the tile, gives it world and position and calls onLoad; the old tile stays where
// shouldRefresh says so. The host side ticks its tickable tiles and keeps the stacks dropped.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<ItemStack> droppedItems = new ArrayList<>();
    protected long totalWorldTime;
    private final Map<BlockPos, IBlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    protected World(boolean isRemote) { field_72995_K = isRemote; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return blockStates.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        IBlockState oldState = func_180495_p(pos);
        Block block = newState.func_177230_c();
        if (block == Blocks.field_150350_a) blockStates.remove(pos);
        else blockStates.put(pos, newState);
        TileEntity tile = tileEntities.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, oldState, newState)) {
            tileEntities.remove(pos);
            tile = null;
        }
        if (tile == null && block.hasTileEntity(newState)) {
            tile = block.createTileEntity(this, newState);
            tile.func_145834_a(this);
            tile.func_174878_a(pos);
            tileEntities.put(pos, tile);
            tile.onLoad();
        }
        // Always true here, even for an unchanged state, unlike Minecraft, which then answers
        // false and also checks build height and notifies neighbours.
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

    public long func_82737_E() { return totalWorldTime; }

    protected void func_72939_s() {
        for (TileEntity tile : new ArrayList<>(tileEntities.values())) {
            if (tile instanceof ITickable && tileEntities.containsValue(tile)) ((ITickable) tile).func_73660_a();
        }
    }
}
