/*
 * Casting recipe that moves an ironchest shulker box from one metadata tier to the next. It keeps
 * the input's item, and with it the colour, and copies the input's tag data to the result. matches
 * gates on fluid, item and metadata, and getResult builds the output from the actual input rather
 * than from the fixed display stack given to the super constructor.
 */
package com.dravinix.tinkertoolcasts.integration.ironchest;

import java.util.Objects;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;

import slimeknights.tconstruct.library.smeltery.CastingRecipe;

public class UpgradeIronShulker extends CastingRecipe {

    private final int inputMeta;
    private final FluidStack inputFluid;
    private final int outputMeta;

    public UpgradeIronShulker(int inputMeta, FluidStack inputFluid, int outputMeta) {
        // The display output is always the first ironchest box at outputMeta, and requireNonNull
        // makes construction fail if that item is not registered.
        super(
                new ItemStack(
                        Objects.requireNonNull(Item.field_150901_e.func_82594_a(
                                ShulkerTierRegistry.IRONCHEST_SHULKER_INPUTS.get(0))),
                        1,
                        outputMeta
                ),
                new ShulkerRecipeMatch(ShulkerTierRegistry.IRONCHEST_SHULKER_INPUTS, inputMeta),
                inputFluid,
                200,
                true,
                false
        );
        this.inputMeta = inputMeta;
        this.inputFluid = inputFluid;
        this.outputMeta = outputMeta;
    }

    @Override
    public @NotNull ItemStack getResult(@NotNull ItemStack input, Fluid fluid) {
        ItemStack result = new ItemStack(input.func_77973_b(), 1, outputMeta);
        NBTTagCompound resultTag = input.func_77978_p();
        // A null tag passes through as null; otherwise func_74737_b is applied to it before it is
        // handed to the result.
        result.func_77982_d(resultTag == null ? null : resultTag.func_74737_b());
        return result;
    }

    @Override
    public boolean matches(@NotNull ItemStack input, Fluid fluid) {
        // The fluid is compared by reference with the stored FluidStack's fluid, and the metadata
        // must equal inputMeta exactly.
        return fluid == inputFluid.getFluid()
                && ShulkerTierRegistry.IRONCHEST_SHULKERS.contains(input.func_77973_b().getRegistryName())
                && input.func_77960_j() == inputMeta;
    }

    @Override
    public boolean switchOutputs() {
        return false;
    }

    @Override
    public boolean consumesCast() {
        return true;
    }

    @Override
    public int getTime() {
        return 200;
    }

    @Override
    public int getFluidAmount() {
        return inputFluid.amount;
    }

    @Override
    public FluidStack getFluid(@NotNull ItemStack cast, Fluid input) {
        return inputFluid;
    }

}
