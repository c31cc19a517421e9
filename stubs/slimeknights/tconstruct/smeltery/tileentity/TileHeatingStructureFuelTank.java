// Stand-in for Tinkers' TileHeatingStructureFuelTank: the structure's fuel tanks. updateStructureInfo
// clears the list and adds the seared tanks; consumeFuel searches for fuel, then drains the current
// tank. The coremod patches both.
package slimeknights.tconstruct.smeltery.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.multiblock.MultiblockDetection;

public class TileHeatingStructureFuelTank<T extends MultiblockDetection> extends TileHeatingStructure<T> {
    public static final int FUEL_PER_DRAIN = 10;

    public List<BlockPos> tanks = new ArrayList<>();
    public BlockPos currentTank;
    public FluidStack currentFuel;

    public void updateStructureInfo(MultiblockDetection.MultiblockStructure structure) {
        tanks.clear();
        for (BlockPos pos : structure.blocks) {
            if (func_145831_w().func_180495_p(pos).func_177230_c() == TinkerSmeltery.searedTank) tanks.add(pos);
        }
    }

    public void consumeFuel() {
        searchForFuel();
        if (currentTank == null) return;
        // This stub drains a fixed 10 mB and adds ten fuel per mB drained, with no check on what
        // the drain returns; the real class takes both amounts from the smeltery fuel registry.
        FluidStack fuelDrained = fuelTank(currentTank).getInternalTank().drain(FUEL_PER_DRAIN, true);
        addFuel(fuelDrained.amount * 10, fuelDrained.getFluid().getTemperature());
        currentFuel = fuelDrained;
    }

    protected void searchForFuel() {
        if (currentTank != null && hasFuel(currentTank)) return;
        currentTank = tanks.stream().filter(this::hasFuel).findFirst().orElse(null);
    }

    private boolean hasFuel(BlockPos pos) { return fuelTank(pos) != null && fuelTank(pos).containsFluid(); }

    private TileTank fuelTank(BlockPos pos) {
        TileEntity te = func_145831_w().func_175625_s(pos);
        return te instanceof TileTank ? (TileTank) te : null;
    }
}
