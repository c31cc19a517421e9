package com.dravinix.tinkertoolcasts.util.registry;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

import slimeknights.tconstruct.smeltery.TinkerSmeltery;

/**
 * Blocks that Tinkers' smeltery and tinker tank accept as parts of their walls.
 */
public class CustomSmelteryPartsRegistry {

	public static final List<Block> parts = new ArrayList<>();

	/**
	 * Tinkers' sets are immutable, so each is rebuilt with the parts added.
	 */
	public static void init() {
		TinkerSmeltery.validSmelteryBlocks = ImmutableSet.<Block>builder().addAll(TinkerSmeltery.validSmelteryBlocks).addAll(parts).build();
		TinkerSmeltery.validTinkerTankBlocks = ImmutableSet.<Block>builder().addAll(TinkerSmeltery.validTinkerTankBlocks).addAll(parts).build();
	}
}
