package com.dravinix.tinkertoolcasts.util.chat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;

public class SpecialChat {

	/**
	 * Sends the key, so the player's client shows it in its own language.
	 */
	public static void sendChat(EntityPlayer player, String key) {
		player.func_145747_a(new TextComponentTranslation(key));
	}
}
