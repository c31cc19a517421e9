/*
 * Builds a row in a world with hwyla loaded: a tier-1 fuel tank as source, a tier-1 faucet facing
 * west toward it, and a Tinkers' seared tank below the faucet as target. One test clicks the
 * faucet and tracks both tanks tick by tick. The other sneak-clicks to toggle the always-on flag
 * and checks block state, chat, the Hwyla body and NBT. Amounts follow from the advanced faucet's
 * 12 mB per tick and its 144 mB transaction.
 */
package com.dravinix.tinkertoolcasts;

import static com.dravinix.tinkertoolcasts.GameRunner.place;
import static com.dravinix.tinkertoolcasts.GameRunner.tooltip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dravinix.tinkertoolcasts.blocks.BlockSearedFaucet;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedFaucet;

import java.util.Arrays;
import java.util.Collections;

import mcp.mobius.waila.api.impl.ModuleRegistrar;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;
import org.junit.runner.RunWith;

import slimeknights.tconstruct.common.TinkerNetwork;
import slimeknights.tconstruct.library.fluid.FluidTankAnimated;
import slimeknights.tconstruct.smeltery.network.FaucetActivationPacket;
import slimeknights.tconstruct.smeltery.tileentity.TileTank;

@RunWith(GameRunner.class)
@GameRunner.Game(mods = "hwyla")
public class FaucetTest {
    private final WorldServer world = new WorldServer();
    private final EntityPlayer player = new EntityPlayer(world);
    private final BlockPos faucetPos = new BlockPos(1, 64, 0);
    private final FluidTankAnimated source, target;
    private final TileSearedFaucet faucet;

    /**
     * The faucet's meta is its facing's ordinal, so WEST points it at the source tank at x = 0.
     */
    public FaucetTest() {
        place(world, new BlockPos(0, 64, 0), "tinkertoolcasts:fuel_tank_advanced", 0);
        place(world, faucetPos.func_177977_b(), "tconstruct:seared_tank", 0);
        place(world, faucetPos, "tinkertoolcasts:seared_faucet_advanced", EnumFacing.WEST.ordinal());
        source = ((TileTank) world.func_175625_s(new BlockPos(0, 64, 0))).getInternalTank();
        target = ((TileTank) world.func_175625_s(faucetPos.func_177977_b())).getInternalTank();
        faucet = (TileSearedFaucet) world.func_175625_s(faucetPos);
    }

    /**
     * Sets sneaking and calls the block's activation directly for the given hand; the result is
     * whether the click was taken.
     */
    private boolean click(boolean sneaking, EnumHand hand) {
        player.func_70095_a(sneaking);
        IBlockState state = world.func_180495_p(faucetPos);
        return state.func_177230_c().func_180639_a(world, faucetPos, state, player, hand, EnumFacing.UP, 0, 0, 0);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    @Test
    public void clickPoursAtTheTierRateUntilStopped() {
        source.setFluid(new FluidStack(FluidRegistry.LAVA, 2000));
        assertTrue(click(false, EnumHand.MAIN_HAND));
        // the transaction (12 mB x 4, rounded up to 144) leaves the source at once, 12 mB reach the target per tick
        assertEquals(1856, source.getFluidAmount());
        assertEquals(12, target.getFluidAmount());
        assertTrue(TinkerNetwork.sentToClients.get(TinkerNetwork.sentToClients.size() - 1) instanceof FaucetActivationPacket);
        // Eleven more ticks of 12 finish the first 144; on the next tick a second 144 is drawn
        // (1712) and its first 12 arrive (156).
        tick(11);
        assertEquals(144, target.getFluidAmount());
        tick(1);
        assertEquals(1712, source.getFluidAmount());
        assertEquals(156, target.getFluidAmount());

        // A second click stops the faucet, but the transaction already drawn still finishes: 156 +
        // 132 = 288, and no new fluid leaves the source.
        click(false, EnumHand.MAIN_HAND);
        tick(30);
        assertEquals(288, target.getFluidAmount());
        assertEquals(1712, source.getFluidAmount());
        assertFalse(faucet.isPouring);

        // With the target at 3950 only 50 mB are drawn (1712 - 50 = 1662), which ten ticks deliver
        // for a target of 4000.
        target.setFluid(new FluidStack(FluidRegistry.LAVA, 3950));
        click(false, EnumHand.MAIN_HAND);
        assertEquals(1662, source.getFluidAmount());
        tick(10);
        assertEquals(4000, target.getFluidAmount());

        // An empty source and a missing target both leave the click without pouring, and the
        // source keeps its 1000 mB.
        source.setFluid(null);
        click(false, EnumHand.MAIN_HAND);
        assertFalse(faucet.isPouring);
        world.func_175698_g(faucetPos.func_177977_b());
        source.setFluid(new FluidStack(FluidRegistry.LAVA, 1000));
        click(false, EnumHand.MAIN_HAND);
        assertFalse(faucet.isPouring);
        assertEquals(1000, source.getFluidAmount());

        // iridium: 48 mB x 4 = 192, rounded up to 288
        place(world, new BlockPos(5, 5, 5), "tinkertoolcasts:seared_faucet_iridium", 2);
        assertEquals(288, ((TileSearedFaucet) world.func_175625_s(new BlockPos(5, 5, 5))).getTransactionAmount());
    }

    @Test
    public void sneakClickKeepsItAlwaysOn() {
        // The sneak-click is taken and sets PERMANENT_ACTIVE; the meta keeps the facing and adds 8
        // for the flag, and the same tile object remains after the state change.
        assertTrue(click(true, EnumHand.MAIN_HAND));
        IBlockState state = world.func_180495_p(faucetPos);
        assertTrue(state.func_177229_b(BlockSearedFaucet.PERMANENT_ACTIVE));
        assertEquals(EnumFacing.WEST.ordinal() | 8, state.func_177230_c().func_176201_c(state));
        assertSame(faucet, world.func_175625_s(faucetPos));
        // Chat is checked in toggle order; Hwyla shows the flag only for the faucet, and the
        // seared tank below gets an empty body.
        assertEquals("Faucet is now always on", player.receivedChat.get(0).func_150260_c());
        assertEquals(Collections.singletonList("Always on: yes"), ModuleRegistrar.INSTANCE.getBody(ItemStack.field_190927_a, faucet));
        assertTrue(ModuleRegistrar.INSTANCE.getBody(ItemStack.field_190927_a, world.func_175625_s(faucetPos.func_177977_b())).isEmpty());

        // Saving to NBT and reading into a fresh tile keeps the flag.
        NBTTagCompound saved = faucet.func_189515_b(new NBTTagCompound());
        TileSearedFaucet loaded = new TileSearedFaucet();
        loaded.func_145839_a(saved);
        assertTrue(loaded.isPermanentActive());

        // idle with nothing to drain, it starts by itself within the activation delay of 144 / 12 ticks
        source.setFluid(new FluidStack(FluidRegistry.LAVA, 1000));
        tick(12);
        assertTrue(faucet.isPouring);
        // A sneak-click with the off hand is taken but changes nothing; only the main hand
        // toggles.
        assertTrue(click(true, EnumHand.OFF_HAND));
        assertTrue(faucet.isPermanentActive());

        // Toggling back clears both the state property and the Hwyla line; the item tooltip lists
        // the rate and the sneak-click hint.
        assertTrue(click(true, EnumHand.MAIN_HAND));
        assertFalse(world.func_180495_p(faucetPos).func_177229_b(BlockSearedFaucet.PERMANENT_ACTIVE));
        assertEquals("Faucet is no longer always on", player.receivedChat.get(1).func_150260_c());
        assertEquals(Collections.singletonList("Always on: no"), ModuleRegistrar.INSTANCE.getBody(ItemStack.field_190927_a, faucet));
        assertEquals(Arrays.asList("Transfers 12 mB per tick", "Sneak-click to keep it always on"),
                tooltip(new ItemStack(GameRunner.item("tinkertoolcasts:seared_faucet_advanced"))));
    }
}
