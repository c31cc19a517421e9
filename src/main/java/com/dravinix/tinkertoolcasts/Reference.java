/*
 * Holds the constants read by Main's @Mod and @SidedProxy annotations. The dependency string
 * requires Tinkers' Construct to load first and only orders this mod after the other listed mods.
 * The proxy entries are fully qualified class names that FML loads by name.
 */
package com.dravinix.tinkertoolcasts;

public class Reference {
	
	public static final String MOD_ID = "tinkertoolcasts";
	public static final String MOD_NAME = "\u00A76Borealis\u00A79 |\u00A7b Tinker Toolcasts";
	public static final String MOD_VERSION = "1.3";
	public static final String MOD_DEPENDENCIES = "required-after:tconstruct;after:bloodarsenal;after:ceramics;after:crafttweaker;after:contenttweaker;after:extrautils2;after:modtweaker;after:nuclearcraft;after:thermalexpansion;after:thaumcraft;after:tp";
	public static final String COMMON_PROXY = "com.dravinix.tinkertoolcasts.util.proxy.ServerProxy";
	public static final String CLIENT_PROXY = "com.dravinix.tinkertoolcasts.util.proxy.ClientProxy";

}
