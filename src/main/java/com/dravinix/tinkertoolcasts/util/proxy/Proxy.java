package com.dravinix.tinkertoolcasts.util.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Side-specific work for each loading stage; a side with nothing to do keeps the empty default.
 */
public interface Proxy {

	default void preInit(FMLPreInitializationEvent event) {
	}

	default void init(FMLInitializationEvent event) {
	}

	default void postInit(FMLPostInitializationEvent event) {
	}
}
