/*
 * Reads the mod's cast time, tank, faucet and casting-block settings from a Forge configuration
 * file into static fields of Constants. load builds a Configuration for the given file and loads
 * it. For each setting it then asks Forge for the stored value under a fixed key and category,
 * passing a default, an allowed range and a description. Other code reads these Constants fields,
 * so load must run before they are used, and the file is written back only when Forge reports a
 * change.
 */
package com.dravinix.tinkertoolcasts.config;

import com.dravinix.tinkertoolcasts.util.Constants;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {
    /**
     * These strings become the section names in the file. Renaming one makes Forge look in a new
     * section, so values saved under the old name are no longer read and defaults apply.
     */
    public static final String CAST_TIME_MODIFIER_CATEGORY = "cast_time_modifier";
    public static final String CAST_TIME_PROPERTIES_CATEGORY = "cast_time_properties";
    public static final String TANKS_CATEGORY = "tanks_properties";
    public static final String FAUCETS_CATEGORY = "faucets_properties";
    public static final String CASTING_BLOCK_CATEGORY = "casting_blocks_properties";

    /**
     * Load config from file
     *
     * @param file config file
     */
    public static void load(File file) {
        // The second argument is the configuration version string that Forge keeps in the file.
        Configuration config = new Configuration(file, "1.3");
        // This must come before the get calls. Without it they see only defaults, and the save
        // below would overwrite the user's file.
        config.load();

        // cast_time_modifier
        Constants.MODIFIER_CAST_TIER_1 = config.getFloat("MODIFIER_CAST_TIER_1", CAST_TIME_MODIFIER_CATEGORY, 0.8f, 0f, 1f, "Advanced cast time modifier (the lower - the faster)");
        Constants.MODIFIER_CAST_TIER_2 = config.getFloat("MODIFIER_CAST_TIER_2", CAST_TIME_MODIFIER_CATEGORY, 0.6f, 0f, 1f, "Reinforced cast time modifier (the lower - the faster)");
        Constants.MODIFIER_CAST_TIER_3 = config.getFloat("MODIFIER_CAST_TIER_3", CAST_TIME_MODIFIER_CATEGORY, 0.4f, 0f, 1f, "Iridium cast time modifier (the lower - the faster)");
        Constants.MODIFIER_CAST_TIER_4 = config.getFloat("MODIFIER_CAST_TIER_4", CAST_TIME_MODIFIER_CATEGORY, 0.2f, 0f, 1f, "Ultimate cast time modifier (the lower - the faster)");
        Constants.MODIFIER_CAST_TIER_5 = config.getFloat("MODIFIER_CAST_TIER_5", CAST_TIME_MODIFIER_CATEGORY, 0f, 0f, 1f, "Creative cast time modifier (the lower - the faster)");

        // cast_time_properties
        Constants.MIN_CAST_TIME = config.getInt("MIN_CAST_TIME", CAST_TIME_PROPERTIES_CATEGORY, 1, 1, 72000, "Minimal time amount to casting any item");

        // tanks_properties
        Constants.TANK_SIZE_TIER_1 = config.getInt("TANK_SIZE_TIER_1", TANKS_CATEGORY, 16, 1, 16384, "Advanced fuel tank capacity (in buckets)");
        Constants.TANK_SIZE_TIER_2 = config.getInt("TANK_SIZE_TIER_2", TANKS_CATEGORY, 32, 1, 16384, "Reinforced fuel tank capacity (in buckets)");
        Constants.TANK_SIZE_TIER_3 = config.getInt("TANK_SIZE_TIER_3", TANKS_CATEGORY, 64, 1, 16384, "Iridium fuel tank capacity (in buckets)");
        Constants.TANK_SIZE_TIER_4 = config.getInt("TANK_SIZE_TIER_4", TANKS_CATEGORY, 128, 1, 16384, "Ultimate fuel tank capacity (in buckets)");
        Constants.TANK_SIZE_TIER_5 = config.getInt("TANK_SIZE_TIER_5", TANKS_CATEGORY, 1024, 1, 16384, "Creative fuel tank capacity (in buckets)");

        // Booleans take no range, and only the creative tier defaults to true.
        Constants.TANK_IS_INFINITE_TIER_1 = config.getBoolean("TANK_IS_INFINITE_TIER_1", TANKS_CATEGORY, false, "Do you allow to prevent smeltery consume fuel from Advanced tank?");
        Constants.TANK_IS_INFINITE_TIER_2 = config.getBoolean("TANK_IS_INFINITE_TIER_2", TANKS_CATEGORY, false, "Do you allow to prevent smeltery consume fuel from Reinforced tank?");
        Constants.TANK_IS_INFINITE_TIER_3 = config.getBoolean("TANK_IS_INFINITE_TIER_3", TANKS_CATEGORY, false, "Do you allow to prevent smeltery consume fuel from Iridium tank?");
        Constants.TANK_IS_INFINITE_TIER_4 = config.getBoolean("TANK_IS_INFINITE_TIER_4", TANKS_CATEGORY, false, "Do you allow to prevent smeltery consume fuel from Ultimate tank?");
        Constants.TANK_IS_INFINITE_TIER_5 = config.getBoolean("TANK_IS_INFINITE_TIER_5", TANKS_CATEGORY, true, "Do you allow to prevent smeltery consume fuel from Creative tank?");

        // faucets_properties
        Constants.FAUCET_CONSUMPTION_MODIFIER = config.getInt("FAUCET_CONSUMPTION_MODIFIER", FAUCETS_CATEGORY, 4, 1, 64, "Multiplier which represents amount of liquids taken to faucet buffer per operation. Multiply it by \"consumption modifier\" to get liquid amount in mB. Note: buffer liquid amount will be rounded by 144");
        // Defaults are 12, 24, 48 and 72, then 1296 for the creative tier, each limited to 1 to
        // 16384.
        Constants.FAUCET_TRANSFER_AMOUNT_TIER_1 = config.getInt("FAUCET_TRANSFER_AMOUNT_TIER_1", FAUCETS_CATEGORY, 12, 1, 16384, "How much liquid (in mB) per tick will transfer Advanced seared faucet. Default TConstruct faucet value is 6, ingot value is 144, block value is 1296");
        Constants.FAUCET_TRANSFER_AMOUNT_TIER_2 = config.getInt("FAUCET_TRANSFER_AMOUNT_TIER_2", FAUCETS_CATEGORY, 24, 1, 16384, "How much liquid (in mB) per tick will transfer Reinforced seared faucet. Default TConstruct faucet value is 6, ingot value is 144, block value is 1296");
        Constants.FAUCET_TRANSFER_AMOUNT_TIER_3 = config.getInt("FAUCET_TRANSFER_AMOUNT_TIER_3", FAUCETS_CATEGORY, 48, 1, 16384, "How much liquid (in mB) per tick will transfer Iridium seared faucet. Default TConstruct faucet value is 6, ingot value is 144, block value is 1296");
        Constants.FAUCET_TRANSFER_AMOUNT_TIER_4 = config.getInt("FAUCET_TRANSFER_AMOUNT_TIER_4", FAUCETS_CATEGORY, 72, 1, 16384, "How much liquid (in mB) per tick will transfer Ultimate seared faucet. Default TConstruct faucet value is 6, ingot value is 144, block value is 1296");
        Constants.FAUCET_TRANSFER_AMOUNT_TIER_5 = config.getInt("FAUCET_TRANSFER_AMOUNT_TIER_5", FAUCETS_CATEGORY, 1296, 1, 16384, "How much liquid (in mB) per tick will transfer Creative seared faucet. Default TConstruct faucet value is 6, ingot value is 144, block value is 1296");

        // casting_blocks_properties
        Constants.CASTING_TIME_MODIFIER_TIER_1 = config.getFloat("CASTING_TIME_MODIFIER_TIER_1", CASTING_BLOCK_CATEGORY, 0.8f, 0f, 1f, "Advanced casting table & basin time modifier (the lower - the faster)");
        Constants.CASTING_TIME_MODIFIER_TIER_2 = config.getFloat("CASTING_TIME_MODIFIER_TIER_2", CASTING_BLOCK_CATEGORY, 0.6f, 0f, 1f, "Reinforced casting table & basin time modifier (the lower - the faster)");
        Constants.CASTING_TIME_MODIFIER_TIER_3 = config.getFloat("CASTING_TIME_MODIFIER_TIER_3", CASTING_BLOCK_CATEGORY, 0.4f, 0f, 1f, "Iridium casting table & basin time modifier (the lower - the faster)");
        Constants.CASTING_TIME_MODIFIER_TIER_4 = config.getFloat("CASTING_TIME_MODIFIER_TIER_4", CASTING_BLOCK_CATEGORY, 0.2f, 0f, 1f, "Ultimate casting table & basin time modifier (the lower - the faster)");
        Constants.CASTING_TIME_MODIFIER_TIER_5 = config.getFloat("CASTING_TIME_MODIFIER_TIER_5", CASTING_BLOCK_CATEGORY, 0f, 0f, 1f, "Creative casting table & basin time modifier (the lower - the faster)");

        // This is true once a get call had to add a missing entry. On first run it creates the
        // file with every default and description, and an unchanged file is not rewritten.
        if(config.hasChanged()) {
            config.save();
        }
    }
}
