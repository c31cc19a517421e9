/*
 * Starts the game with a hand-written config holding a tier-1 tank size, an unreadable tank size,
 * an out-of-range faucet rate and casting multiplier, a cast multiplier and a minimum cast time.
 * It then checks that placed blocks and copied recipes pick up each value. Last, it reads the
 * config file back to see the edited value kept and missing keys filled in.
 */
package com.dravinix.tinkertoolcasts;

import static com.dravinix.tinkertoolcasts.GameRunner.item;
import static com.dravinix.tinkertoolcasts.GameRunner.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravinix.tinkertoolcasts.blocks.BlockSearedCasting;
import com.dravinix.tinkertoolcasts.blocks.tile.TileFuelTank;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedFaucet;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;
import org.junit.runner.RunWith;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;

@RunWith(GameRunner.class)
@GameRunner.Game(config = "tanks_properties {\n    I:TANK_SIZE_TIER_1=20\n    I:TANK_SIZE_TIER_2=lots\n}\n"
        + "faucets_properties {\n    I:FAUCET_TRANSFER_AMOUNT_TIER_2=99999\n    I:FAUCET_CONSUMPTION_MODIFIER=2\n}\n"
        + "casting_blocks_properties {\n    S:CASTING_TIME_MODIFIER_TIER_1=0.5\n    S:CASTING_TIME_MODIFIER_TIER_2=-3\n}\n"
        + "cast_time_modifier {\n    S:MODIFIER_CAST_TIER_1=0.5\n}\ncast_time_properties {\n    I:MIN_CAST_TIME=60\n}\n")
public class ConfigTest {

    @Test
    public void editedConfigDrivesTheContent() throws Exception {
        WorldServer world = new WorldServer();
        place(world, new BlockPos(0, 0, 0), "tinkertoolcasts:fuel_tank_advanced", 0);
        place(world, new BlockPos(1, 0, 0), "tinkertoolcasts:fuel_tank_reinforced", 0);
        place(world, new BlockPos(2, 0, 0), "tinkertoolcasts:seared_faucet_reinforced", 2);
        // Tank sizes are in buckets: 20 gives 20000 mB, and the unreadable "lots" falls back to
        // tier 2's 32.
        assertEquals(20000, ((TileFuelTank) world.func_175625_s(new BlockPos(0, 0, 0))).getTank().getCapacity());
        // unreadable: the default
        assertEquals(32000, ((TileFuelTank) world.func_175625_s(new BlockPos(1, 0, 0))).getTank().getCapacity());
        // With the consumption modifier set to 2, 16384 x 2 = 32768 would be drawn per transaction
        // before the cap.
        TileSearedFaucet faucet = (TileSearedFaucet) world.func_175625_s(new BlockPos(2, 0, 0));
        // clamped to 16384, and the transaction capped at 1296
        assertEquals(16384, faucet.getTransferPerTick());
        assertEquals(1296, faucet.getTransactionAmount());

        // Tier 1's 0.5 is kept as written, while tier 2's -3 comes back clamped to 0.
        assertEquals(0.5f, ((BlockSearedCasting) GameRunner.block("tinkertoolcasts:seared_casting_advanced")).getTimeModifier(), 0f);
        assertEquals(0f, ((BlockSearedCasting) GameRunner.block("tinkertoolcasts:seared_casting_reinforced")).getTimeModifier(), 0f);
        // gear 150 ticks at 0.5 gives 75; ingot 100 at 0.5 gives 50, raised to the minimum of 60
        ItemStack gearCast = new ItemStack(item("tinkertoolcasts:cast_advanced"), 1, 4);
        assertEquals(75, TinkerRegistry.getTableCasting(gearCast, FluidRegistry.getFluid("silver")).getTime());
        assertEquals(60, TinkerRegistry.getTableCasting(new ItemStack(gearCast.func_77973_b()), FluidRegistry.getFluid("iron")).getTime());
        // Tinkers' own ingot recipe stays at 100, so the minimum only raises copied recipes.
        assertEquals(100, TinkerRegistry.getTableCasting(TinkerSmeltery.castIngot, FluidRegistry.getFluid("iron")).getTime());

        // The file is written back with the read value kept and absent keys, such as tier 3's
        // size, added at their defaults.
        String config = new String(Files.readAllBytes(Loader.configFile.toPath()), StandardCharsets.UTF_8);
        assertTrue(config.contains("I:TANK_SIZE_TIER_1=20") && config.contains("I:TANK_SIZE_TIER_3=64"));
    }
}
