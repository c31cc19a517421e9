/*
 * Forge mod entry point that runs setup across the loading phases in order. preInit loads the
 * config file, initialises the tile and packet registries, runs the sided proxy and registers a
 * liquid diamond fluid. init adds Iron Chest recipes when that mod is present and melting recipes
 * for the fluid. postInit adds casting recipes and custom smeltery parts, and load-complete prints
 * a console message. The static logger is only set at the start of preInit, so it is null before
 * then.
 */
package com.dravinix.tinkertoolcasts;

import com.dravinix.tinkertoolcasts.config.ConfigHandler;
import com.dravinix.tinkertoolcasts.integration.ironchest.IronChestIntegration;
import com.dravinix.tinkertoolcasts.network.packet.PacketHandler;
import com.dravinix.tinkertoolcasts.util.ConsoleMsg;
import com.dravinix.tinkertoolcasts.util.proxy.Proxy;
import com.dravinix.tinkertoolcasts.util.recipes.CastingRecipes;
import com.dravinix.tinkertoolcasts.util.registry.CustomSmelteryPartsRegistry;
import com.dravinix.tinkertoolcasts.util.registry.TileRegistry;

import net.minecraft.init.Blocks;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.fluid.FluidColored;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.MOD_VERSION, dependencies = Reference.MOD_DEPENDENCIES)
public class Main {

	/**
	 * FML fills this with the client or server proxy class named in Reference, depending on the
	 * side, before any event handler runs.
	 */
	@SidedProxy(clientSide = Reference.CLIENT_PROXY, serverSide = Reference.COMMON_PROXY)
	public static Proxy proxy;

	public static Logger logger;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		
		logger = event.getModLog();

		ConfigHandler.load(event.getSuggestedConfigurationFile());
		
		TileRegistry.init();
		PacketHandler.init();

		proxy.preInit(event);

		// The fluid is registered in preInit so that init can look it up by the name "diamond".
		// FluidRegistry.getFluid returns null for a name that was never registered.
		FluidRegistry.registerFluid(new FluidColored("diamond", 0xB9F2FF, FluidColored.ICON_LiquidStill, FluidColored.ICON_LiquidFlowing)
				.setViscosity(5000).setDensity(10000).setTemperature(999));
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		proxy.init(event);
		if (Loader.isModLoaded("ironchest")) {

			IronChestIntegration.registerRecipes();

		}

		final Fluid liquidDiamond = FluidRegistry.getFluid("diamond");
		// Each of the two ore-dictionary forms melts to 333 mB, and the block form melts to 2997,
		// exactly nine times 333.
		TinkerRegistry.registerMelting("dustDiamond", liquidDiamond, 333);
		TinkerRegistry.registerMelting("gemDiamond", liquidDiamond, 333);
		TinkerRegistry.registerMelting(Blocks.field_150484_ah, liquidDiamond, 2997);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {

		proxy.postInit(event);
		CastingRecipes.initCastingRecipes();
		CustomSmelteryPartsRegistry.init();

	}
	
	@Mod.EventHandler
	public void loadComplete(FMLLoadCompleteEvent event) {

		ConsoleMsg.msgMod();
	}
	
}
