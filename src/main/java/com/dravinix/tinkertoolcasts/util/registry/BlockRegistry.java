/*
 * Runs on Forge's block registry event and builds every tier of fuel tank, seared casting block
 * and seared faucet from the values in Constants. BLOCKS is complete only after all the
 * constructor calls, and a single registerAll then hands them to Forge. ItemRegistry later walks
 * BlockFuelTank.tanks to make the tanks' item blocks.
 */
package com.dravinix.tinkertoolcasts.util.registry;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.BlockFuelTank;
import com.dravinix.tinkertoolcasts.blocks.BlockSearedCasting;
import com.dravinix.tinkertoolcasts.blocks.BlockSearedFaucet;
import com.dravinix.tinkertoolcasts.util.Constants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Every block adds itself to BLOCKS when built. They are built here, after the config is read,
 * so each tier takes its configured values.
 */
@Mod.EventBusSubscriber(modid = Reference.MOD_ID)
public class BlockRegistry {

	/**
	 * Filled by the block constructors; read once by registerAll at the end of the event.
	 */
	public static final List<Block> BLOCKS = new ArrayList<>();

	@SubscribeEvent
	public static void registerBlocks(final RegistryEvent.Register<Block> event) {
		// A tank's size is in buckets (16 gives 16000 mB), and the flag marks a tank the smeltery
		// never drains.
		new BlockFuelTank("fuel_tank_advanced", Constants.TANK_SIZE_TIER_1, Constants.TANK_IS_INFINITE_TIER_1);
		new BlockFuelTank("fuel_tank_reinforced", Constants.TANK_SIZE_TIER_2, Constants.TANK_IS_INFINITE_TIER_2);
		new BlockFuelTank("fuel_tank_iridium", Constants.TANK_SIZE_TIER_3, Constants.TANK_IS_INFINITE_TIER_3);
		new BlockFuelTank("fuel_tank_ultimate", Constants.TANK_SIZE_TIER_4, Constants.TANK_IS_INFINITE_TIER_4);
		new BlockFuelTank("fuel_tank_creative", Constants.TANK_SIZE_TIER_5, Constants.TANK_IS_INFINITE_TIER_5);

		// One block per tier serves both shapes: meta 0 places a table and meta 1 a basin, each
		// scaling casting time by the tier's modifier.
		new BlockSearedCasting("seared_casting_advanced", Constants.CASTING_TIME_MODIFIER_TIER_1);
		new BlockSearedCasting("seared_casting_reinforced", Constants.CASTING_TIME_MODIFIER_TIER_2);
		new BlockSearedCasting("seared_casting_iridium", Constants.CASTING_TIME_MODIFIER_TIER_3);
		new BlockSearedCasting("seared_casting_ultimate", Constants.CASTING_TIME_MODIFIER_TIER_4);
		new BlockSearedCasting("seared_casting_creative", Constants.CASTING_TIME_MODIFIER_TIER_5);

		// The amount is mB per tick; a higher rate also raises the mB drawn from the source per
		// transaction (12 gives 144, 48 gives 288).
		new BlockSearedFaucet("seared_faucet_advanced", Constants.FAUCET_TRANSFER_AMOUNT_TIER_1);
		new BlockSearedFaucet("seared_faucet_reinforced", Constants.FAUCET_TRANSFER_AMOUNT_TIER_2);
		new BlockSearedFaucet("seared_faucet_iridium", Constants.FAUCET_TRANSFER_AMOUNT_TIER_3);
		new BlockSearedFaucet("seared_faucet_ultimate", Constants.FAUCET_TRANSFER_AMOUNT_TIER_4);
		new BlockSearedFaucet("seared_faucet_creative", Constants.FAUCET_TRANSFER_AMOUNT_TIER_5);

		event.getRegistry().registerAll(BLOCKS.toArray(new Block[0]));
	}
}
