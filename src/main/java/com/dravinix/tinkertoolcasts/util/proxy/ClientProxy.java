/*
 * Registers one colour handler for all the mod's casts and upgrades when the client initializes,
 * which is after the item registry event has filled ITEMS.
 */
package com.dravinix.tinkertoolcasts.util.proxy;

import com.dravinix.tinkertoolcasts.items.ItemCast;
import com.dravinix.tinkertoolcasts.items.ItemUpgrade;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy implements Proxy {

	/**
	 * Tints every cast and upgrade with its tier colour.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		// tintIndex is ignored, so every tinted layer gets the tier colour; the ItemUpgrade cast
		// holds only because the handler is registered for casts and upgrades alone.
		final IItemColor tierColor = (stack, tintIndex) -> stack.func_77973_b() instanceof ItemCast
				? ((ItemCast) stack.func_77973_b()).getColor() : ((ItemUpgrade) stack.func_77973_b()).getColor();
		final Item[] tinted = ItemRegistry.ITEMS.stream().filter(item -> item instanceof ItemCast || item instanceof ItemUpgrade).toArray(Item[]::new);
		Minecraft.func_71410_x().getItemColors().func_186730_a(tierColor, tinted);
	}
}
