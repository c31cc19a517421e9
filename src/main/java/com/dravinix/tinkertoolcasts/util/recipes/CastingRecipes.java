/*
 * Runs each ItemCast's recipe copying over ItemRegistry.ITEMS, so it must follow item registration
 * and sees only the Tinkers' recipes registered by then.
 */
package com.dravinix.tinkertoolcasts.util.recipes;

import com.dravinix.tinkertoolcasts.items.ItemCast;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import net.minecraft.item.Item;

public class CastingRecipes {

	/**
	 * Copies Tinkers' cast recipes for every tier's cast.
	 */
	public static void initCastingRecipes() {
		for (Item item : ItemRegistry.ITEMS) {
			if (item instanceof ItemCast) {
				((ItemCast) item).initCastingRecipes();
			}
		}
	}
}
