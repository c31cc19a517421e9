/*
 * Mutable statics grouped by tier 1 to 5; the registries copy them into block and item
 * constructors, so a change made after registration misses whatever is already built.
 */
package com.dravinix.tinkertoolcasts.util;

/**
 * Settings read by ConfigHandler. Each field starts at the default ConfigHandler gives it.
 */
public class Constants {

    /**
     * Multipliers on the time of each Tinkers' recipe a cast copies; a result below MIN_CAST_TIME
     * is raised to it, so tier 5's 0 still takes 1 tick.
     */
    public static float MODIFIER_CAST_TIER_1 = 0.8f;
    public static float MODIFIER_CAST_TIER_2 = 0.6f;
    public static float MODIFIER_CAST_TIER_3 = 0.4f;
    public static float MODIFIER_CAST_TIER_4 = 0.2f;
    public static float MODIFIER_CAST_TIER_5 = 0f;

    public static int MIN_CAST_TIME = 1;

    /**
     * In buckets: 16 gives a 16000 mB tank.
     */
    public static int TANK_SIZE_TIER_1 = 16;
    public static int TANK_SIZE_TIER_2 = 32;
    public static int TANK_SIZE_TIER_3 = 64;
    public static int TANK_SIZE_TIER_4 = 128;
    public static int TANK_SIZE_TIER_5 = 1024;

    public static boolean TANK_IS_INFINITE_TIER_1 = false;
    public static boolean TANK_IS_INFINITE_TIER_2 = false;
    public static boolean TANK_IS_INFINITE_TIER_3 = false;
    public static boolean TANK_IS_INFINITE_TIER_4 = false;
    public static boolean TANK_IS_INFINITE_TIER_5 = true;

    /**
     * Per tick in mB; a transaction is the rate times FAUCET_CONSUMPTION_MODIFIER, rounded up to a
     * multiple of 144 (12 x 4 = 48 gives 144).
     */
    public static int FAUCET_CONSUMPTION_MODIFIER = 4;
    public static int FAUCET_TRANSFER_AMOUNT_TIER_1 = 12;
    public static int FAUCET_TRANSFER_AMOUNT_TIER_2 = 24;
    public static int FAUCET_TRANSFER_AMOUNT_TIER_3 = 48;
    public static int FAUCET_TRANSFER_AMOUNT_TIER_4 = 72;
    public static int FAUCET_TRANSFER_AMOUNT_TIER_5 = 1296;

    public static float CASTING_TIME_MODIFIER_TIER_1 = 0.8f;
    public static float CASTING_TIME_MODIFIER_TIER_2 = 0.6f;
    public static float CASTING_TIME_MODIFIER_TIER_3 = 0.4f;
    public static float CASTING_TIME_MODIFIER_TIER_4 = 0.2f;
    public static float CASTING_TIME_MODIFIER_TIER_5 = 0f;
}
