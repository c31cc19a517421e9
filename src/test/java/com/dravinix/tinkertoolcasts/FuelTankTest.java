/*
 * Uses the mod's fuel tanks in a GameRunner world with one player, placing each at the same pos.
 * The tests cover bucket clicks against capacity, keeping the fluid through pick-block, breaking
 * and placing back, and the creative-only debug lava item on both a Tinkers' seared tank and a
 * fuel tank. Amounts rely on tier 1 holding 16000 mB and tier 2 holding 32000.
 */
package com.dravinix.tinkertoolcasts;

import static com.dravinix.tinkertoolcasts.GameRunner.place;
import static com.dravinix.tinkertoolcasts.GameRunner.tooltip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravinix.tinkertoolcasts.blocks.tile.TileFuelTank;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;
import org.junit.runner.RunWith;

import slimeknights.tconstruct.smeltery.tileentity.TileTank;

@RunWith(GameRunner.class)
public class FuelTankTest {
    private final WorldServer world = new WorldServer();
    private final EntityPlayer player = new EntityPlayer(world);
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Each call places a new tank of the tier at pos and returns its tile.
     */
    private TileFuelTank tank(String tier) {
        place(world, pos, "tinkertoolcasts:fuel_tank_" + tier, 0);
        return (TileFuelTank) world.func_175625_s(pos);
    }

    /**
     * Puts the item in the main hand and calls the block's activation directly; the result is
     * whether the tank took the click.
     */
    private boolean click(ItemStack held) {
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        return world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
    }

    @Test
    public void bucketsFillAndEmptyTheTankWithinItsCapacity() {
        TileFuelTank tank = tank("advanced");
        // A full bucket moves 1000 mB in and leaves an empty bucket in hand; the empty bucket
        // takes the 1000 back out, leaving the tank with no fluid at all rather than a zero
        // amount.
        assertTrue(click(new ItemStack(Items.field_151129_at)));
        assertEquals(1000, tank.getTank().getFluidAmount());
        assertEquals(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
        assertTrue(click(new ItemStack(Items.field_151133_ar)));
        assertNull(tank.getTank().getFluid());
        assertEquals(Items.field_151129_at, player.func_184614_ca().func_77973_b());

        // 15500 of 16000 leaves no room for 1000, so nothing moves and the bucket stays full.
        tank.getTank().setFluid(new FluidStack(FluidRegistry.LAVA, 15500));
        // holding a bucket that moves nothing still takes the click
        assertTrue(click(new ItemStack(Items.field_151129_at)));
        assertEquals(15500, tank.getTank().getFluidAmount());
        assertEquals(Items.field_151129_at, player.func_184614_ca().func_77973_b());
        // Items that hold no fluid are not taken, and the tank keeps its 15500.
        assertFalse(click(new ItemStack(Items.field_190931_a)));
        assertFalse(click(new ItemStack(GameRunner.item("tinkertoolcasts:iridium_ingot"))));
        assertEquals(15500, tank.getTank().getFluidAmount());
    }

    @Test
    public void tankKeepsItsFluidWhenBrokenPlacedAndPicked() {
        TileFuelTank tank = tank("advanced");
        tank.getTank().setFluid(new FluidStack(FluidRegistry.LAVA, 4000));
        IBlockState state = world.func_180495_p(pos);
        // Pick-block copies the fluid into the stack only while sneaking; otherwise the stack has
        // no tag.
        player.func_70095_a(true);
        ItemStack picked = state.func_177230_c().getPickBlock(state, null, world, pos, player);
        assertEquals(4000, picked.func_77978_p().func_74762_e("Amount"));
        player.func_70095_a(false);
        assertFalse(state.func_177230_c().getPickBlock(state, null, world, pos, player).func_77942_o());

        // Breaking drops one stack whose tag holds fluid name and amount; its amount property
        // reads 4000 / 16000 = 0.25, and the tooltip shows the same ratio. The tile is gone
        // afterwards.
        state.func_177230_c().removedByPlayer(state, world, pos, player, true);
        assertEquals(1, world.droppedItems.size());
        ItemStack dropped = world.droppedItems.get(0);
        assertEquals("lava", dropped.func_77978_p().func_74779_i("FluidName"));
        assertEquals(4000, dropped.func_77978_p().func_74762_e("Amount"));
        assertEquals(0.25f, dropped.func_77973_b().func_185045_a(new ResourceLocation("tinkertoolcasts", "amount")).func_185085_a(dropped, null, null), 0f);
        assertEquals("4000 / 16000 mB Lava", tooltip(dropped).get(0));
        assertNull(world.func_175625_s(pos));

        // Using the dropped stack on the block below places a tank at pos holding the 4000 mB
        // again.
        player.func_184611_a(EnumHand.MAIN_HAND, dropped);
        assertEquals(EnumActionResult.SUCCESS, dropped.func_77973_b().func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(4000, ((TileFuelTank) world.func_175625_s(pos)).getTank().getFluidAmount());

        world.droppedItems.clear();
        // The creative tank, emptied before breaking, drops a stack with no tag, and reading its
        // tooltip does not add one, as the repeated check shows.
        tank("creative").getTank().setFluid(null);
        world.func_180495_p(pos).func_177230_c().removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
        assertFalse(world.droppedItems.get(0).func_77942_o());
        assertEquals("The smeltery never drains this tank", tooltip(world.droppedItems.get(0)).get(1));
        assertFalse(world.droppedItems.get(0).func_77942_o());
    }

    @Test
    public void debugLavaFillsTanksInCreativeOnly() {
        // Without creative mode the debug lava item fails and the seared tank stays empty; in
        // creative it fills it with 4000 mB of lava.
        ItemStack debugLava = new ItemStack(GameRunner.item("tinkertoolcasts:debug_lava"));
        place(world, pos, "tconstruct:seared_tank", 0);
        TileTank searedTank = (TileTank) world.func_175625_s(pos);
        assertEquals(EnumActionResult.FAIL, debugLava.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertNull(searedTank.getInternalTank().getFluid());

        player.isCreativeMode = true;
        assertEquals(EnumActionResult.SUCCESS, debugLava.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(4000, searedTank.getInternalTank().getFluidAmount());
        assertEquals(FluidRegistry.LAVA, searedTank.getInternalTank().getFluid().getFluid());

        // Sneaking on a reinforced fuel tank fills it to 32000 with the water it already held, not
        // lava; using the item on the empty spot above fails.
        TileFuelTank fuelTank = tank("reinforced");
        fuelTank.getTank().setFluid(new FluidStack(FluidRegistry.WATER, 10));
        player.func_70095_a(true);
        debugLava.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertEquals(new FluidStack(FluidRegistry.WATER, 32000).toString(), fuelTank.getTank().getFluid().toString());
        assertEquals(EnumActionResult.FAIL, debugLava.func_77973_b().func_180614_a(player, world, pos.func_177984_a(), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
    }
}
