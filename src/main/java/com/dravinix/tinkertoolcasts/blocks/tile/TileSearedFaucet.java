package com.dravinix.tinkertoolcasts.blocks.tile;

import com.dravinix.tinkertoolcasts.blocks.BlockSearedFaucet;
import com.dravinix.tinkertoolcasts.util.Constants;

import javax.annotation.Nonnull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

import slimeknights.tconstruct.common.TinkerNetwork;
import slimeknights.tconstruct.smeltery.block.BlockFaucet;
import slimeknights.tconstruct.smeltery.network.FaucetActivationPacket;
import slimeknights.tconstruct.smeltery.tileentity.TileFaucet;

public class TileSearedFaucet extends TileFaucet {

    protected int transferPerTick = 6;
    protected int transactionAmount = 144;

    /**
     * Is the faucet activated permanently
     */
    protected boolean isPermanentActive = false;

    /**
     * Timer between each transfer when the faucet is permanently active
     */
    protected int activationDelay = 20;

    @Override
    public void onLoad() {
        super.onLoad();

        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        if (state.func_177230_c() instanceof BlockSearedFaucet){

            BlockSearedFaucet faucet = ((BlockSearedFaucet)state.func_177230_c());

            transferPerTick = faucet.getTransferPerTick();
        }

        // Capped at 1296, then rounded up to a multiple of 144: a product of 200 gives 288, and
        // 1300 gives 1296.
        transactionAmount = roundToModifier(Math.min(1296, transferPerTick * Constants.FAUCET_CONSUMPTION_MODIFIER), 144);

        //Set the pour / activation timing
        activationDelay = Math.max(1, Math.min(20, 144 / getTransferPerTick()));
    }

    @Override
    public void func_73660_a() {
        // Only the non-client side restarts a permanent faucet, and only every activationDelay
        // when idle or stopping.
        if (isPermanentActive && !func_145831_w().field_72995_K && func_145831_w().func_82737_E() % activationDelay == 0){
            if(stopPouring || !isPouring){
                activate();
            }
        }

        super.func_73660_a();
    }

    public boolean activate() {

        IBlockState state = func_145831_w().func_180495_p(field_174879_c);
        if(!state.func_177227_a().contains(BlockFaucet.FACING)) {
            return false;
        }

        // while the faucet is pouring, any click will stop it unless it is permanently active
        if(isPouring && !isPermanentActive) {
            stopPouring = true;
            return true;
        }

        // The pour direction comes from the faucet's FACING, checked above to exist.
        direction = func_145831_w().func_180495_p(field_174879_c).func_177229_b(BlockFaucet.FACING);
        doTransfer();

        return isPouring;
    }

    protected void doTransfer() {
        // A pour still in progress keeps drained set, so no second transfer starts.
        if(drained != null) {
            return;
        }

        // search drain tank
        BlockPos drainPos = field_174879_c.func_177972_a(direction);
        IFluidHandler toDrain = getFluidHandler(drainPos, direction.func_176734_d());

        // search fill tank
        BlockPos fillPos = field_174879_c.func_177977_b();
        IFluidHandler toFill = getFluidHandler(fillPos, EnumFacing.UP);

        if(toDrain == null || toFill == null) {
            reset();
            return;
        }

        // search any fluid we can empty into the next tank
        FluidStack drained = toDrain.drain(getTransactionAmount(), false);
        if(drained == null) {
            reset();
            return;
        }

        // now we have a fluid, see if we can fill it at all
        int filled = toFill.fill(drained, false);
        if(filled <= 0) {
            reset();
            return;
        }

        // do the actual drain
        this.drained = toDrain.drain(filled, true);
        isPouring = true;
        pour();

        // tell the client to start animating
        if(!func_145831_w().field_72995_K && func_145831_w() instanceof WorldServer) {
            TinkerNetwork.sendToClients((WorldServer) func_145831_w(), field_174879_c, new FaucetActivationPacket(field_174879_c, drained));
        }
    }

    /**
     * The tile entity is kept across state changes and replaced only when the block itself
     * changes.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    protected void pour() {
        if(drained == null) {
            return;
        }

        // we need to be attached to a tank of some sort
        BlockPos fillPos = field_174879_c.func_177977_b();
        IFluidHandler toFill = getFluidHandler(fillPos, EnumFacing.UP);
        if(toFill == null) {
            reset();
            return;
        }

        // we do still have something to drain, transfer at most the transfer amount per tick
        FluidStack fillStack = drained.copy();
        // At most the transfer amount moves per call; only what the fill side accepts is
        // subtracted from drained.
        fillStack.amount = Math.min(drained.amount, getTransferPerTick());
        int filled = toFill.fill(fillStack, false);
        if(filled > 0) {
            // actual fill
            drained.amount -= filled;
            fillStack.amount = filled;
            toFill.fill(fillStack, true);
        }
    }

    /* Exposed API */
    public int getTransferPerTick() {
        return transferPerTick;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Is the faucet permanently turned on?
     */
    public boolean isPermanentActive(){
        return this.isPermanentActive;
    }

    /**
     * Sets the permanently active state of the faucet
     */
    public void setPermanentActive(boolean isPermanentActive){
        this.isPermanentActive = isPermanentActive;
    }

    /**
     * Toggles the permanently active state of the faucet
     */
    public void togglePermanentActive(){
        setPermanentActive(!isPermanentActive());
    }

    /**
     * Rounds a number up to the next multiple of a modifier
     */
    public static int roundToModifier(int number, int modifier){
        if (number % modifier == 0) {
            return number;
        }

        return number + modifier - (number % modifier);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // A missing key reads as false, so older saves load as not permanently active.
        this.isPermanentActive = compound.func_74767_n("isPermanentActive");
    }

    @Override
    @Nonnull
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        compound.func_74757_a("isPermanentActive", isPermanentActive);

        return compound;
    }
}
