// Stand-in for Tinkers' TileHeatingStructure: the fuel a heating structure holds and its temperature.
package slimeknights.tconstruct.smeltery.tileentity;

import net.minecraft.tileentity.TileEntity;

import slimeknights.tconstruct.smeltery.multiblock.MultiblockDetection;

public abstract class TileHeatingStructure<T extends MultiblockDetection> extends TileEntity {
    public int fuel;
    public int temperature;

    protected void addFuel(int fuel, int temperature) {
        this.fuel += fuel;
        this.temperature = temperature;
    }
}
