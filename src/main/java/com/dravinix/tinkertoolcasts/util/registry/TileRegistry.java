/*
 * Binds each tile entity class to an ID in the mod's namespace; worlds save tiles under these IDs,
 * so renaming one leaves saved tiles unmatched.
 */
package com.dravinix.tinkertoolcasts.util.registry;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.tile.TileFuelTank;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedCastingBasin;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedCastingTable;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedFaucet;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileRegistry {

	public static void init() {
		GameRegistry.registerTileEntity(TileFuelTank.class, new ResourceLocation(Reference.MOD_ID, "fuel_tank"));
		// The seared casting block places this class for meta 0 and the basin class for meta 1.
		GameRegistry.registerTileEntity(TileSearedCastingTable.class, new ResourceLocation(Reference.MOD_ID, "seared_casting_table"));
		GameRegistry.registerTileEntity(TileSearedCastingBasin.class, new ResourceLocation(Reference.MOD_ID, "seared_casting_basin"));
		GameRegistry.registerTileEntity(TileSearedFaucet.class, new ResourceLocation(Reference.MOD_ID, "seared_faucet"));
	}
}
