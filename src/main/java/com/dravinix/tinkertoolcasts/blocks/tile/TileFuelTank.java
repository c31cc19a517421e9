/*
 * Sizes a fuel tank from the block it sits in: on load it reads a capacity and a creative flag
 * from the BlockFuelTank at its position, then builds a tank of that capacity or moves the stored
 * fluid into a new tank of the right size.
 */
package com.dravinix.tinkertoolcasts.blocks.tile;

import com.dravinix.tinkertoolcasts.blocks.BlockFuelTank;

import net.minecraft.block.state.IBlockState;

import slimeknights.tconstruct.library.fluid.FluidTankAnimated;
import slimeknights.tconstruct.smeltery.tileentity.TileTank;

public class TileFuelTank extends TileTank {
	public int capacity = 0;
	public boolean preventConsumeFuel = false;

	@Override
	public void onLoad() {
		super.onLoad();

		IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		// For any other block type, capacity keeps its current value, 0 unless set elsewhere, and
		// the tank below is built at that size.
		if (state.func_177230_c() instanceof BlockFuelTank) {
			capacity = ((BlockFuelTank)state.func_177230_c()).capacity;
			preventConsumeFuel = ((BlockFuelTank)state.func_177230_c()).isCreative;
		}

		// create a tank if we don't have one yet
		if(getTank() == null) {
			setTank(new FluidTankAnimated(capacity, this));
		} else if(getTank().getCapacity() != capacity) {
			// move the old fluid into a new tank with the right capacity
			FluidTankAnimated newTank = new FluidTankAnimated(capacity, this);
			newTank.setFluid(getTank().getFluid());
			getTank().setFluid(null);
			setTank(newTank);
		}
	}

	public boolean isCreative() {
		return preventConsumeFuel;
	}

	public void setTank(FluidTankAnimated tank) {
		this.tank = tank;
	}

	public FluidTankAnimated getTank() {
		return tank;
	}
}
