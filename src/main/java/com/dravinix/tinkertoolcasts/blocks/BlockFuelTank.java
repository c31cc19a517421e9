/*
 * A smeltery fuel tank block whose fluid contents survive being broken and placed again. Each
 * constructed instance adds itself to three static lists and fixes its capacity in millibuckets.
 * getDrops copies the TileFuelTank's fluid into the dropped stack's tag, and removedByPlayer runs
 * the harvest step before clearing the position so the tile can still be read. Placing that stack
 * reads the tag back into the new tile, and right-clicks pass the held item to the tile's fluid
 * handler.
 */
package com.dravinix.tinkertoolcasts.blocks;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.tile.TileFuelTank;
import com.dravinix.tinkertoolcasts.util.registry.BlockRegistry;
import com.dravinix.tinkertoolcasts.util.registry.CustomSmelteryPartsRegistry;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import slimeknights.mantle.block.EnumBlock;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.IFaucetDepth;
import slimeknights.tconstruct.smeltery.block.BlockEnumSmeltery;

public class BlockFuelTank extends BlockEnumSmeltery<BlockFuelTank.TankType> implements IFaucetDepth {

	/**
	 * Every BlockFuelTank constructed, in construction order; nothing in this class removes
	 * entries.
	 */
	public static final ArrayList<BlockFuelTank> tanks = new ArrayList<>();
	/**
	 * The only block-state property, ranging over the single-value TankType, so each tank has
	 * exactly one state.
	 */
	public static final PropertyEnum<TankType> TYPE = PropertyEnum.func_177709_a("type", TankType.class);



	/**
	 * Size in millibuckets, equal to buckets times Fluid.BUCKET_VOLUME; for example, 4 buckets
	 * gives 4000.
	 */
	public final int capacity;
	public final boolean isCreative;
	

	public BlockFuelTank(final String name, final int buckets, final boolean isCreative) {
		super(TYPE, TankType.class);

		this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
		this.func_149663_c(name);
		this.func_149647_a(TinkerRegistry.tabSmeltery);

		this.capacity = buckets * Fluid.BUCKET_VOLUME;
		this.isCreative = isCreative;

		// Registration is a side effect of construction, so building the same tank twice adds it
		// to tanks twice.
		tanks.add(this);
		BlockRegistry.BLOCKS.add(this);
		CustomSmelteryPartsRegistry.parts.add(this);

	}

	@Nonnull
	@Override
	public TileEntity func_149915_a(@Nonnull final World worldIn, final int meta) {
		return new TileFuelTank();
	}

	@Nonnull
	@Override
	protected BlockStateContainer func_180661_e() {

		return new BlockStateContainer(this, TYPE);

	}
	
	@Override
	@Nonnull
    public IBlockState func_176221_a(@Nonnull final IBlockState state, final IBlockAccess worldIn, final BlockPos pos) {
        return super.func_176221_a(state, worldIn, pos);
    }

	@Override
	public ItemStack getPickBlock(final IBlockState state, final RayTraceResult target, final World world, final BlockPos pos, final EntityPlayer player) {

		// A sneak-pick returns the first drop instead, which carries the tank's fluid tag when it
		// holds fluid, so the picked copy keeps the contents.
		if(player.func_70093_af()) {

			final List<ItemStack> drops = getDrops(world, pos, state, 0);
			if(drops.get(0) != null) return drops.get(0);

		}

		return super.getPickBlock(state, target, world, pos, player);

	}

	@Override
	public boolean func_180639_a(final World worldIn, final BlockPos pos, final IBlockState state, final EntityPlayer playerIn, final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {

		final TileEntity te = worldIn.func_175625_s(pos);

		// The capability is checked for the clicked face, so a tile that offers fluid handling
		// only on some sides ignores clicks on the others.
		if(te != null && te.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, facing)) {

			final IFluidHandler fluidHandler = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, facing);

			final ItemStack heldItem = playerIn.func_184586_b(hand);

			// If the transfer fails, the click still returns true when the held item is itself a
			// fluid container; any other item gives false.
			if(FluidUtil.interactWithFluidHandler(playerIn, hand, fluidHandler)) return true;
			else return FluidUtil.getFluidHandler(heldItem) != null;

		}

		return false;
	}

	@Override
	public void func_180633_a(final World world, final BlockPos pos, final IBlockState state, final EntityLivingBase placer, final ItemStack stack) {
		final TileEntity te = world.func_175625_s(pos);
		// Only stacks with a tag are read. getDrops adds one only when the tank held fluid, so a
		// stack from an empty tank places with the fresh tile from func_149915_a.
		if (te instanceof TileFuelTank && stack.func_77942_o()) {
			((TileFuelTank) te).readTankFromNBT(stack.func_77978_p());
		}
	}
	
	/**
	 * Gets the drops for the block
	 *
	 * @param world The world the block is in
	 * @param pos   The position of the block
	 * @param state the block state
	 * @param fortune the level of fortune on the tool used
	 * @return The items to drop
	 */
	@Nonnull
	@Override
	public List<ItemStack> getDrops(final IBlockAccess world, final BlockPos pos, @Nonnull IBlockState state, final int fortune) {
		final List<ItemStack> ret = Lists.newArrayList();
		// Uses the world's own random when a full World is given, and the shared RANDOM otherwise.
		final Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		final Item item = this.func_180660_a(state, rand, fortune);
		ItemStack stack = ItemStack.field_190927_a;
		// When the item is Items.field_190931_a nothing is dropped, stack stays empty, and the
		// fluid step below is skipped.
		if( item != Items.field_190931_a) {
			stack = new ItemStack(item, 1, this.func_180651_a(state));
			ret.add(stack);
		}
		final TileEntity te = world.func_175625_s(pos);
		// stack is the same object already added to ret, so setting its tag here changes the
		// returned drop.
		if ( te instanceof TileFuelTank && !stack.func_190926_b() && ((TileFuelTank) te).containsFluid() ) {
			final NBTTagCompound tag = new NBTTagCompound();
			((TileFuelTank) te).writeTankToNBT(tag);
			stack.func_77982_d(tag);
		}

		return ret;
	}

	/**
	 * Retrieves if a block can or cannot be removed
	 *
	 * @param state The block state
	 * @param world The world the block is in
	 * @param pos The pos the block is in
	 * @param player The player who wants to remove the block
	 * @param willHarvest If the block is going to be harvested or destroyed
	 * @return True if the block can be removed, false if not
	 */
	@Override
	public boolean removedByPlayer(@Nonnull final IBlockState state, final World world, @Nonnull final BlockPos pos, @Nonnull final EntityPlayer player, final boolean willHarvest) {

		this.func_176206_d(world, pos, state);

		// The harvest runs before func_175698_g while world.func_175625_s(pos) still returns the
		// tank, so getDrops can copy its fluid; running it after would lose the contents.
		if ( willHarvest ) this.func_180657_a(world, player, pos, state, world.func_175625_s(pos), player.func_184614_ca());
		world.func_175698_g(pos);
		return false;

	}

	@Override
	public int getLightValue(@Nonnull final IBlockState state, final IBlockAccess world, @Nonnull final BlockPos pos) {
		// Every tank state gives off the maximum light level of 15, regardless of contents.
		return 15;
	}

	@Nonnull
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_149686_d(final IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149662_c(final IBlockState state) {
		return false;
	}

	@Override
	public float getFlowDepth(final World world, final BlockPos pos, final IBlockState state) {
		// Faucets get the same flow depth of 1.0 for every tank state.
		return 1.0f;
	}

	/**
	 * The variant type that BlockEnumSmeltery is parameterised with; its one constant serialises
	 * as "window" and maps to meta 0.
	 */
	public enum TankType implements IStringSerializable, EnumBlock.IEnumMeta {
		WINDOW;

		@Override public String func_176610_l() { return "window"; }

		@Override
		public int getMeta() {
			return 0;
		}
	}

}
