/*
 * Runs on Forge's item registry event, after the block event, and builds every cast and upgrade
 * tier plus the ingot and the debug lava item, each adding itself to ITEMS. Fuel tank item blocks
 * are made here from BlockFuelTank.tanks and added by hand. All of ITEMS is then registered at
 * once, and only afterwards are ore names given to items that implement IOredict.
 */
package com.dravinix.tinkertoolcasts.util.registry;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.BlockFuelTank;
import com.dravinix.tinkertoolcasts.items.IOredict;
import com.dravinix.tinkertoolcasts.items.ItemCast;
import com.dravinix.tinkertoolcasts.items.ItemDebugLava;
import com.dravinix.tinkertoolcasts.items.ItemIngot;
import com.dravinix.tinkertoolcasts.items.ItemUpgrade;
import com.dravinix.tinkertoolcasts.items.itemblocks.ItemBlockFuelTank;
import com.dravinix.tinkertoolcasts.util.Constants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Every item adds itself to ITEMS when built; the casting blocks and faucets add their item blocks
 * during the block event, which runs first.
 */
@Mod.EventBusSubscriber(modid = Reference.MOD_ID)
public class ItemRegistry {

	/**
	 * Filled by item constructors and during both registry events; the client colour handler and
	 * the recipe copying walk it later.
	 */
	public static final List<Item> ITEMS = new ArrayList<>();

	/**
	 * One colour per tier, shared by its cast and its upgrade.
	 */
	public static final int COLOR_TIER_1 = 0xD9A04A;
	public static final int COLOR_TIER_2 = 0x7FB7D9;
	public static final int COLOR_TIER_3 = 0xC8C8E6;
	public static final int COLOR_TIER_4 = 0x9B5BD9;
	public static final int COLOR_TIER_5 = 0xE64AB4;

	@SubscribeEvent
	public static void registerItems(final RegistryEvent.Register<Item> event) {
		// The float multiplies the time of each Tinkers' cast recipe this cast copies:
		// reinforced's 0.6 turns a 100-tick recipe into 60.
		new ItemCast("cast_advanced", Constants.MODIFIER_CAST_TIER_1, COLOR_TIER_1);
		new ItemCast("cast_reinforced", Constants.MODIFIER_CAST_TIER_2, COLOR_TIER_2);
		new ItemCast("cast_iridium", Constants.MODIFIER_CAST_TIER_3, COLOR_TIER_3);
		new ItemCast("cast_ultimate", Constants.MODIFIER_CAST_TIER_4, COLOR_TIER_4);
		new ItemCast("cast_creative", Constants.MODIFIER_CAST_TIER_5, COLOR_TIER_5);

		new ItemUpgrade("upgrade_advanced", COLOR_TIER_1);
		new ItemUpgrade("upgrade_reinforced", COLOR_TIER_2);
		new ItemUpgrade("upgrade_iridium", COLOR_TIER_3);
		new ItemUpgrade("upgrade_ultimate", COLOR_TIER_4);
		new ItemUpgrade("upgrade_creative", COLOR_TIER_5);

		new ItemIngot("iridium_ingot", "ingotIridium");
		new ItemDebugLava("debug_lava");

		// These item blocks are built apart from their blocks, so each is added to ITEMS here.
		for (BlockFuelTank tank : BlockFuelTank.tanks) {
			ITEMS.add(new ItemBlockFuelTank(tank));
		}

		event.getRegistry().registerAll(ITEMS.toArray(new Item[0]));

		// Ore names are added after registerAll, when every item is already in the registry.
		for (Item item : ITEMS) {
			if (item instanceof IOredict) {
				((IOredict) item).registerOreDict();
			}
		}
	}
}
