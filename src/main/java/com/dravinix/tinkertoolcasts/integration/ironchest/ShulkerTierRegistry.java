/*
 * Holds the fixed data that the shulker upgrade recipes read: the sixteen vanilla box names, the
 * sixteen ironchest box names in the same colour order, and a set view of the latter for lookups.
 * For each upgrade step it also holds the fluid to pour and the metadata of the box that step
 * yields. Everything is computed once, when the class is first initialised.
 */
package com.dravinix.tinkertoolcasts.integration.ironchest;

import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class ShulkerTierRegistry {
    /**
     * Order matters: UpgradeVanillaShulker maps a vanilla box to the ironchest box at the same
     * index, so this list and IRONCHEST_SHULKER_INPUTS must keep equal length and colour order.
     * For example, orange at index 1 becomes ironchest:iron_shulker_box_orange.
     */
    public static final List<ResourceLocation> VANILLA_SHULKER_INPUTS = Lists.newArrayList(
            new ResourceLocation("minecraft:white_shulker_box"),
            new ResourceLocation("minecraft:orange_shulker_box"),
            new ResourceLocation("minecraft:magenta_shulker_box"),
            new ResourceLocation("minecraft:light_blue_shulker_box"),
            new ResourceLocation("minecraft:yellow_shulker_box"),
            new ResourceLocation("minecraft:lime_shulker_box"),
            new ResourceLocation("minecraft:pink_shulker_box"),
            new ResourceLocation("minecraft:gray_shulker_box"),
            new ResourceLocation("minecraft:silver_shulker_box"),
            new ResourceLocation("minecraft:cyan_shulker_box"),
            new ResourceLocation("minecraft:purple_shulker_box"),
            new ResourceLocation("minecraft:blue_shulker_box"),
            new ResourceLocation("minecraft:brown_shulker_box"),
            new ResourceLocation("minecraft:green_shulker_box"),
            new ResourceLocation("minecraft:red_shulker_box"),
            new ResourceLocation("minecraft:black_shulker_box")
    );

    /**
     * Index 0 also supplies the display output item for every upgrade recipe, so it must name a
     * registered item or the recipe constructors throw.
     */
    public static final List<ResourceLocation> IRONCHEST_SHULKER_INPUTS = Lists.newArrayList(
            new ResourceLocation("ironchest:iron_shulker_box_white"),
            new ResourceLocation("ironchest:iron_shulker_box_orange"),
            new ResourceLocation("ironchest:iron_shulker_box_magenta"),
            new ResourceLocation("ironchest:iron_shulker_box_light_blue"),
            new ResourceLocation("ironchest:iron_shulker_box_yellow"),
            new ResourceLocation("ironchest:iron_shulker_box_lime"),
            new ResourceLocation("ironchest:iron_shulker_box_pink"),
            new ResourceLocation("ironchest:iron_shulker_box_gray"),
            new ResourceLocation("ironchest:iron_shulker_box_silver"),
            new ResourceLocation("ironchest:iron_shulker_box_cyan"),
            new ResourceLocation("ironchest:iron_shulker_box_purple"),
            new ResourceLocation("ironchest:iron_shulker_box_blue"),
            new ResourceLocation("ironchest:iron_shulker_box_brown"),
            new ResourceLocation("ironchest:iron_shulker_box_green"),
            new ResourceLocation("ironchest:iron_shulker_box_red"),
            new ResourceLocation("ironchest:iron_shulker_box_black")
    );

    /**
     * A HashSet copy of the list above, used by UpgradeIronShulker.matches for membership tests.
     * Declaration order ensures the list is built first.
     */
    public static final Set<ResourceLocation> IRONCHEST_SHULKERS = new HashSet<>(IRONCHEST_SHULKER_INPUTS);

    /**
     * FluidRegistry.getFluid yields null for an unregistered name, and these finals are read only
     * once, at class initialisation. A fluid registered after that stays null here, and
     * IronChestIntegration skips its step.
     */
    public static final Fluid T0_SHULKER_FLUID_INPUT = FluidRegistry.getFluid("copper");
    public static final int T0_SHULKER_OUTPUT_META = 3;

    public static final Fluid T1_SHULKER_FLUID_INPUT = FluidRegistry.getFluid("iron");
    public static final int T1_SHULKER_OUTPUT_META = 0;

    public static final Fluid T2_SHULKER_FLUID_INPUT = FluidRegistry.getFluid("silver");
    public static final int T2_SHULKER_OUTPUT_META = 4;

    public static final Fluid T3_SHULKER_FLUID_INPUT = FluidRegistry.getFluid("gold");
    public static final int T3_SHULKER_OUTPUT_META = 1;

    public static final Fluid T4_SHULKER_FLUID_INPUT = FluidRegistry.getFluid("diamond");
    public static final int T4_SHULKER_OUTPUT_META = 2;

    public static final Fluid T4_GLASS_SHULKER_FLUID_INPUT = FluidRegistry.getFluid("glass");
    public static final int T4_GLASS_SHULKER_OUTPUT_META = 5;

    public static final Fluid T4_OBSIDIAN_SHULKER_FLUID_INPUT = FluidRegistry.getFluid("obsidian");
    public static final int T4_OBSIDIAN_SHULKER_OUTPUT_META = 6;
}
