// Stand-in for Minecraft's TileEntity with Forge's additions (onLoad, capabilities, shouldRefresh).
// The registry keeps the tile classes by id.
package net.minecraft.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
    public static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new RegistryNamespaced<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World worldIn) { field_145850_b = worldIn; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos posIn) { field_174879_c = posIn; }

    public void onLoad() {
    }

    public void func_145839_a(NBTTagCompound compound) {
    }

    /**
     * The compound comes back unchanged here, unlike Minecraft, which writes the tile's id and
     * position into it.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) { return compound; }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
        // Any change of state replaces the tile here, unlike Forge, which replaces it only when
        // the block itself changes.
        return oldState != newSate;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
}
