// Stand-in for Tinkers' FaucetActivationPacket: tells clients a faucet started pouring a fluid.
package slimeknights.tconstruct.smeltery.network;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.mantle.network.AbstractPacket;

public class FaucetActivationPacket extends AbstractPacket {
    public final BlockPos pos;
    public final FluidStack fluid;

    public FaucetActivationPacket(BlockPos pos, FluidStack fluid) {
        this.pos = pos;
        this.fluid = fluid;
    }
}
