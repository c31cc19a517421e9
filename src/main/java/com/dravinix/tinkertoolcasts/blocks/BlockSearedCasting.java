/*
 * A casting table or basin block that carries a fixed time modifier and picks its tile entity from
 * the casting type encoded in the metadata. Construction registers the block and an
 * ItemBlockSearedCasting into the shared registry lists. The modifier is exposed through
 * getTimeModifier.
 */
package com.dravinix.tinkertoolcasts.blocks;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedCastingBasin;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedCastingTable;
import com.dravinix.tinkertoolcasts.items.itemblocks.ItemBlockSearedCasting;
import com.dravinix.tinkertoolcasts.util.registry.BlockRegistry;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import javax.annotation.Nonnull;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.smeltery.block.BlockCasting;

public class BlockSearedCasting extends BlockCasting {

	public final float timeModifier;

	public BlockSearedCasting(final String name, final float timeModifier) {
		// The 0 to 1 range is checked only when the JVM runs with assertions enabled; otherwise
		// any float is stored.
		assert timeModifier >= 0 && timeModifier <= 1;
		this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
		this.func_149663_c(name);
		this.func_149647_a(TinkerRegistry.tabSmeltery);
		this.timeModifier = timeModifier;
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlockSearedCasting(this));
	}

	@Nonnull
	@Override
	public TileEntity func_149915_a(@Nonnull final World worldIn, final int meta) {
		// Meta is decoded through func_176203_a. TABLE gets the table tile, and every other
		// casting type gets the basin tile.
		if(this.func_176203_a(meta).func_177229_b(BlockCasting.TYPE) == BlockCasting.CastingType.TABLE) {
			return new TileSearedCastingTable();
		}
		return new TileSearedCastingBasin();
	}

	public float getTimeModifier() {
		return this.timeModifier;
	}

}
