/*
 * Registers basin casting recipes that turn shulker boxes into successively upgraded ones, each
 * step pouring a fluid onto the previous tier. A step is skipped when ShulkerTierRegistry found no
 * fluid under its name. Each step's input metadata is the previous step's output metadata, so the
 * chain runs vanilla to 3, then 0, 4, 1 and 2, after which 2 branches into 5 and 6.
 */
package com.dravinix.tinkertoolcasts.integration.ironchest;

import net.minecraftforge.fluids.FluidStack;

import slimeknights.tconstruct.library.TinkerRegistry;

public class IronChestIntegration {

    public static void registerRecipes() {
        // The first step takes any coloured vanilla box and yields the ironchest box of the same
        // colour at metadata 3, using 1152 units of the T0 fluid.
        if (ShulkerTierRegistry.T0_SHULKER_FLUID_INPUT != null)
            TinkerRegistry.registerBasinCasting(new UpgradeVanillaShulker(
                    ShulkerTierRegistry.VANILLA_SHULKER_INPUTS,
                    new FluidStack(ShulkerTierRegistry.T0_SHULKER_FLUID_INPUT, 1152),
                    ShulkerTierRegistry.IRONCHEST_SHULKER_INPUTS,
                    ShulkerTierRegistry.T0_SHULKER_OUTPUT_META));
        if (ShulkerTierRegistry.T1_SHULKER_FLUID_INPUT != null)
            TinkerRegistry.registerBasinCasting(new UpgradeIronShulker(
                    ShulkerTierRegistry.T0_SHULKER_OUTPUT_META,
                    new FluidStack(ShulkerTierRegistry.T1_SHULKER_FLUID_INPUT, 1152),
                    ShulkerTierRegistry.T1_SHULKER_OUTPUT_META));
        if (ShulkerTierRegistry.T2_SHULKER_FLUID_INPUT != null)
            TinkerRegistry.registerBasinCasting(new UpgradeIronShulker(
                    ShulkerTierRegistry.T1_SHULKER_OUTPUT_META,
                    new FluidStack(ShulkerTierRegistry.T2_SHULKER_FLUID_INPUT, 1152),
                    ShulkerTierRegistry.T2_SHULKER_OUTPUT_META));
        if (ShulkerTierRegistry.T3_SHULKER_FLUID_INPUT != null)
            TinkerRegistry.registerBasinCasting(new UpgradeIronShulker(
                    ShulkerTierRegistry.T2_SHULKER_OUTPUT_META,
                    new FluidStack(ShulkerTierRegistry.T3_SHULKER_FLUID_INPUT, 1152),
                    ShulkerTierRegistry.T3_SHULKER_OUTPUT_META));
        // The step from metadata 1 to 2 uses 1998 units instead of 1152.
        if (ShulkerTierRegistry.T4_SHULKER_FLUID_INPUT != null)
            TinkerRegistry.registerBasinCasting(new UpgradeIronShulker(
                    ShulkerTierRegistry.T3_SHULKER_OUTPUT_META,
                    new FluidStack(ShulkerTierRegistry.T4_SHULKER_FLUID_INPUT, 1998),
                    ShulkerTierRegistry.T4_SHULKER_OUTPUT_META));
        // Both this step and the next start from metadata 2, so a box at that tier goes to 5 with
        // 8000 units or to 6 with 1152, depending on which fluid is poured.
        if (ShulkerTierRegistry.T4_GLASS_SHULKER_FLUID_INPUT != null)
            TinkerRegistry.registerBasinCasting(new UpgradeIronShulker(
                    ShulkerTierRegistry.T4_SHULKER_OUTPUT_META,
                    new FluidStack(ShulkerTierRegistry.T4_GLASS_SHULKER_FLUID_INPUT, 8000),
                    ShulkerTierRegistry.T4_GLASS_SHULKER_OUTPUT_META));
        if (ShulkerTierRegistry.T4_OBSIDIAN_SHULKER_FLUID_INPUT != null)
            TinkerRegistry.registerBasinCasting(new UpgradeIronShulker(
                    ShulkerTierRegistry.T4_SHULKER_OUTPUT_META,
                    new FluidStack(ShulkerTierRegistry.T4_OBSIDIAN_SHULKER_FLUID_INPUT, 1152),
                    ShulkerTierRegistry.T4_OBSIDIAN_SHULKER_OUTPUT_META));
    }

}
