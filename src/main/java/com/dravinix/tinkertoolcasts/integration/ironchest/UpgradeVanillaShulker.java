/*
 * Casting recipe that turns a coloured vanilla shulker box into the ironchest box of the same
 * colour at a given metadata. inputType and outputType are parallel lists: getResult finds the
 * input's name in the first list and takes the entry at the same index from the second. It then
 * carries over the input's tag data.
 */
package com.dravinix.tinkertoolcasts.integration.ironchest;

import java.util.List;
import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.jetbrains.annotations.NotNull;

import slimeknights.tconstruct.library.smeltery.CastingRecipe;

public class UpgradeVanillaShulker extends CastingRecipe {

    private final List<ResourceLocation> inputType;
    private final FluidStack inputFluid;
    private final List<ResourceLocation> outputType;
    private final int outputMeta;

    public UpgradeVanillaShulker(List<ResourceLocation> inputType, FluidStack inputFluid, List<ResourceLocation> outputType, int outputMeta) {
        super(
                new ItemStack(
                        Objects.requireNonNull(Item.field_150901_e.func_82594_a(outputType.get(0))),
                        1,
                        outputMeta
                ),
                new ShulkerRecipeMatch(inputType, OreDictionary.WILDCARD_VALUE),
                inputFluid,
                200,
                true,
                false
        );
        this.inputType = inputType;
        this.inputFluid = inputFluid;
        this.outputType = outputType;
        this.outputMeta = outputMeta;
    }

    @Override
    public @NotNull ItemStack getResult(@NotNull ItemStack input, Fluid fluid) {
        // For example, red is index 14 in VANILLA_SHULKER_INPUTS, so the result is
        // ironchest:iron_shulker_box_red at outputMeta. A name not in the list gives -1, and
        // ItemStack.field_190927_a is returned.
        int inputColorIndex = inputType.indexOf(input.func_77973_b().getRegistryName());

        if(inputColorIndex == -1) return ItemStack.field_190927_a;

        ItemStack result = new ItemStack(
                Objects.requireNonNull(Item.field_150901_e.func_82594_a(outputType.get(inputColorIndex))),
                1,
                outputMeta
        );

        NBTTagCompound resultTag = input.func_77978_p();

        result.func_77982_d(resultTag == null ? null : resultTag.func_74737_b());
        return result;
    }

    @Override
    public boolean matches(@NotNull ItemStack input, Fluid fluid) {
        // All three tests must pass: the exact fluid by reference, a BlockShulkerBox from
        // Block.func_149634_a, and a name listed in inputType.
        return fluid == inputFluid.getFluid()
                && Block.func_149634_a(input.func_77973_b()) instanceof BlockShulkerBox
                && inputType.contains(input.func_77973_b().getRegistryName());
    }
}
