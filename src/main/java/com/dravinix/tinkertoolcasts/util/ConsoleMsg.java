package com.dravinix.tinkertoolcasts.util;

import com.dravinix.tinkertoolcasts.Main;
import com.dravinix.tinkertoolcasts.Reference;

public class ConsoleMsg {

	/**
	 * Logs that the mod and its version loaded, without the name's formatting codes.
	 */
	public static void msgMod() {
		Main.logger.info(Reference.MOD_NAME.replaceAll("\u00A7.", "") + " " + Reference.MOD_VERSION + " loaded");
	}
}
