/*
 * A faucet block with a fixed transfer rate and an extra permanent-active state stored in the
 * block metadata alongside the facing. A plain main-hand click activates the TileSearedFaucet
 * once. A sneaking click toggles the tile's permanent-active flag, activates the tile, writes the
 * new flag into the block state and reports the change in chat. The tile's flag is the source of
 * truth, and the block state is rebuilt from it after each toggle.
 */
package com.dravinix.tinkertoolcasts.blocks;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedFaucet;
import com.dravinix.tinkertoolcasts.items.itemblocks.ItemBlockSearedFaucet;
import com.dravinix.tinkertoolcasts.util.chat.SpecialChat;
import com.dravinix.tinkertoolcasts.util.registry.BlockRegistry;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.smeltery.block.BlockFaucet;

public class BlockSearedFaucet extends BlockFaucet {

	/**
	 * Must be positive; this is checked only when assertions are enabled.
	 */
	public final int transferPerTick;
	public static final PropertyBool PERMANENT_ACTIVE = PropertyBool.func_177716_a("is_permanent_active");

	public BlockSearedFaucet(final String name, final int transferPerTick) {
		assert transferPerTick > 0;

		this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
		this.func_149663_c(name);
		this.func_149647_a(TinkerRegistry.tabSmeltery);

		// Adds PERMANENT_ACTIVE, off, to the default state, so states built from func_176223_P, as
		// in func_176203_a, always carry the flag.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PERMANENT_ACTIVE, false));

		this.transferPerTick = transferPerTick;

		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlockSearedFaucet(this));
	}

	// Lower three bits hold the facing index, bit 0x8 the permanent-active flag
	@Override
	public int func_176201_c(final IBlockState state) {
		return state.func_177229_b(FACING).ordinal() | ((state.func_177229_b(PERMANENT_ACTIVE)? 0x8 : 0x0)) ;
	}

	@NotNull
	@Override
	public IBlockState func_176203_a(final int meta) {
		// Example: meta 11 is binary 1011, giving facing index 3 with permanent-active true; meta
		// 3 gives the same facing with the flag off.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 0x7)).func_177226_a(PERMANENT_ACTIVE, (meta & 0x8) > 0);
	}

	@NotNull
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING, PERMANENT_ACTIVE);
	}

	@Override
	public boolean func_180639_a(final World world, final BlockPos pos, final IBlockState state, final EntityPlayer player, final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {
		final TileEntity tileEntity = world.func_175625_s(pos);

		// Without a faucet tile, the click is still reported as handled but does nothing.
		if(!(tileEntity instanceof TileSearedFaucet)) return true;
		// Off-hand clicks do nothing, so only the main hand toggles or activates.
		if (hand == EnumHand.OFF_HAND) return true;

		final TileSearedFaucet faucet = (TileSearedFaucet) tileEntity;

		if(player.func_70093_af()) {
			faucet.togglePermanentActive();
			faucet.activate();

			// The state is rebuilt from the default with the current facing and the tile's flag as
			// read after the toggle, then written with flag value 11.
			world.func_180501_a(pos, this.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(PERMANENT_ACTIVE, faucet.isPermanentActive()), 11);

			if(!world.field_72995_K) {
				// The message key follows the flag value set by the toggle above.
				if (faucet.isPermanentActive()) {
					SpecialChat.sendChat(player, "tile.faucet.chat.alwaysActiveOn");
				} else {
					SpecialChat.sendChat(player, "tile.faucet.chat.alwaysActiveOff");
				}
			}

		} else {
			faucet.activate();
		}

		return true;
	}

	@NotNull
	@Override
	public TileEntity func_149915_a(@NotNull final World worldIn, final int meta) {
		return new TileSearedFaucet();
	}

	public int getTransferPerTick() {
		return this.transferPerTick;
	}

}
