/*
 * Runtime callbacks that the transformer in this package inserts into TConstruct's smeltery
 * classes, letting this mod's fuel tanks join a smeltery and a creative tank supply fuel. Each
 * hook returns a boolean that the inserted code tests: true makes the patched method return at
 * once, and false lets it continue.
 */
package com.dravinix.tinkertoolcasts.core;

import com.dravinix.tinkertoolcasts.blocks.BlockFuelTank;
import com.dravinix.tinkertoolcasts.blocks.tile.TileFuelTank;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.tconstruct.smeltery.multiblock.MultiblockDetection;
import slimeknights.tconstruct.smeltery.tileentity.TileHeatingStructure;
import slimeknights.tconstruct.smeltery.tileentity.TileHeatingStructureFuelTank;

public abstract class TConstructSmelteryHookLogic {
    public static boolean isValidTank(IBlockState state) {
        return state.func_177230_c() instanceof BlockFuelTank;
    }

    /**
     * Returns true, and so skips the rest of consumeFuel, only when the tank at currentTank is a
     * creative TileFuelTank. A null currentTank returns false before any world lookup.
     */
    public static boolean consumeFuelHook(TileHeatingStructureFuelTank<?> self) throws Throwable {
        if (self.currentTank == null) {
            return false;
        }

        TileEntity te = self.func_145831_w().func_175625_s(self.currentTank);
        if (te instanceof TileFuelTank && ((TileFuelTank) te).isCreative()) {
            processCreativeTank(self, (TileFuelTank) te);
            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public static boolean updateStructureInfoHook(TileHeatingStructureFuelTank<?> self, MultiblockDetection.MultiblockStructure structure) {
        // Adds each fuel-tank block of the structure to tanks, then returns false so the original
        // method carries on.
        for (BlockPos pos : structure.blocks) {
            Block block = self.func_145831_w().func_180495_p(pos).func_177230_c();
            if (block instanceof BlockFuelTank) {
                self.tanks.add(pos);
            }
        }
        return false;
    }

    /**
     * This is resolved once when the class initializes. If addFuel cannot be found or opened, the
     * wrapped exception makes class initialization fail.
     */
    private static final MethodHandle addFuelHandle = getAddFuelHandle();

    private static MethodHandle getAddFuelHandle() {
        try {
            Method addFuel = TileHeatingStructure.class.getDeclaredMethod("addFuel", int.class, int.class);
            addFuel.setAccessible(true);
            return MethodHandles.lookup().unreflect(addFuel);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty tank passes 100 and 300 to addFuel, and a filled one passes 100 and the fluid's
     * temperature. currentFuel is replaced with a copy only when the fluid differs.
     */
    private static void processCreativeTank(TileHeatingStructureFuelTank<?> self, TileFuelTank te) throws Throwable {
        FluidStack fluidStack = te.getInternalTank().getFluid();
        if (fluidStack == null) {
            addFuelHandle.invoke(self, 100, 300);
        } else {
            addFuelHandle.invoke(self, 100, fluidStack.getFluid().getTemperature());
            if (fluidStack.isFluidEqual(self.currentFuel)) {
                return;
            }
            self.currentFuel = fluidStack.copy();
        }
    }
}
