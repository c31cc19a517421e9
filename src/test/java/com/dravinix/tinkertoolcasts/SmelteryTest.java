/*
 * Checks the mod's smeltery changes inside the booted game. Each test gets a world holding an
 * advanced, a creative and a plain seared tank with 1000 mB of lava each, plus one seared brick,
 * and a smeltery tile bound to that world.
 */
package com.dravinix.tinkertoolcasts;

import static com.dravinix.tinkertoolcasts.GameRunner.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravinix.tinkertoolcasts.core.TConstructSmelteryHookTransformer;
import com.google.common.io.ByteStreams;

import java.util.Arrays;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;
import org.junit.runner.RunWith;

import slimeknights.tconstruct.smeltery.multiblock.MultiblockDetection;
import slimeknights.tconstruct.smeltery.multiblock.MultiblockSmeltery;
import slimeknights.tconstruct.smeltery.tileentity.TileHeatingStructure;
import slimeknights.tconstruct.smeltery.tileentity.TileHeatingStructureFuelTank;
import slimeknights.tconstruct.smeltery.tileentity.TileTank;

@RunWith(GameRunner.class)
public class SmelteryTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from this world, these tank
     * contents and an empty smeltery.
     */
    private final WorldServer world = new WorldServer();
    private final BlockPos advanced = new BlockPos(0, 0, 0), creative = new BlockPos(1, 0, 0), seared = new BlockPos(2, 0, 0), bricks = new BlockPos(3, 0, 0);
    private final TileHeatingStructureFuelTank<MultiblockSmeltery> smeltery = new TileHeatingStructureFuelTank<>();

    public SmelteryTest() {
        for (BlockPos pos : new BlockPos[]{advanced, creative, seared}) {
            place(world, pos, pos == advanced ? "tinkertoolcasts:fuel_tank_advanced" : pos == creative ? "tinkertoolcasts:fuel_tank_creative" : "tconstruct:seared_tank", 0);
            ((TileTank) world.func_175625_s(pos)).getInternalTank().setFluid(new FluidStack(FluidRegistry.LAVA, 1000));
        }
        // The brick is the one block that is not a tank: it must be valid for the structure
        // without counting as a tank.
        place(world, bricks, "tconstruct:seared", 0);
        // Binds the smeltery to this world, where the tank tile entities placed above live.
        smeltery.func_145834_a(world);
    }

    private boolean valid(MultiblockSmeltery structure, BlockPos pos) {
        return structure.isValidBlock(world, pos);
    }

    @Test
    public void fuelTanksAreSmelteryTanks() {
        MultiblockSmeltery structure = new MultiblockSmeltery();
        assertTrue(valid(structure, bricks));
        // A brick is valid but leaves hasTank false; checking the advanced fuel tank below turns
        // it true.
        assertFalse(structure.hasTank);
        assertFalse(valid(structure, new BlockPos(9, 9, 9)));
        assertTrue(valid(structure, advanced));
        assertTrue(structure.hasTank);

        // A position that is not in the structure, which the update must drop.
        smeltery.tanks.add(new BlockPos(7, 7, 7));
        smeltery.updateStructureInfo(new MultiblockDetection.MultiblockStructure(Arrays.asList(bricks, seared, advanced, creative)));
        // Only the three tank positions remain, in this order rather than the order passed in,
        // with the brick and the position at 7,7,7 gone.
        assertEquals(Arrays.asList(advanced, creative, seared), smeltery.tanks);
    }

    @Test
    public void creativeTankFuelsWithoutDrainingOthersDrain() {
        smeltery.tanks.add(creative);
        smeltery.consumeFuel();
        assertEquals(100, smeltery.fuel);
        assertEquals(1300, smeltery.temperature);
        assertEquals(1000, ((TileTank) world.func_175625_s(creative)).getInternalTank().getFluidAmount());
        assertEquals(FluidRegistry.LAVA, smeltery.currentFuel.getFluid());

        // Swapping the only entry and clearing currentTank makes the next call take fuel from the
        // advanced tank instead of the creative one.
        smeltery.tanks.set(0, advanced);
        smeltery.currentTank = null;
        smeltery.consumeFuel();
        assertEquals(1000 - TileHeatingStructureFuelTank.FUEL_PER_DRAIN, ((TileTank) world.func_175625_s(advanced)).getInternalTank().getFluidAmount());
        // Fuel adds up: the 100 left from the first call plus 100 more gives 200.
        assertEquals(200, smeltery.fuel);
    }

    @Test
    public void classesWithoutTheHookPointsStopLoading() throws Exception {
        // The compiled TileHeatingStructure has none of the hook points, and is fed to the
        // transformer under each target class's name.
        byte[] other = ByteStreams.toByteArray(TileHeatingStructure.class.getResourceAsStream("TileHeatingStructure.class"));
        for (String name : new String[]{MultiblockSmeltery.class.getName(), TileHeatingStructureFuelTank.class.getName()}) {
            try {
                new TConstructSmelteryHookTransformer().transform(name, name, other);
                // fail throws an AssertionError, which the RuntimeException catch does not take,
                // so a transform that succeeds fails the test.
                fail(name);
            } catch (RuntimeException e) {
                assertTrue(e.getMessage().contains("Unable to find hook point"));
            }
        }
    }
}
