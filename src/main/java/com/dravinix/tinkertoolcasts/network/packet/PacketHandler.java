/*
 * Opens the mod's network channel under its mod ID; INSTANCE stays null until init runs, so
 * nothing can be sent before then.
 */
package com.dravinix.tinkertoolcasts.network.packet;

import com.dravinix.tinkertoolcasts.Reference;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class PacketHandler {

	public static SimpleNetworkWrapper INSTANCE;

	public static void init() {
		INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MOD_ID);
	}
}
