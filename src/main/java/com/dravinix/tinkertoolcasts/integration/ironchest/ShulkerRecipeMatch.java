/*
 * Recipe input descriptor that lists shulker box stacks for display without doing any matching
 * itself. The casting recipes build it from a list of item names and one metadata value.
 */
package com.dravinix.tinkertoolcasts.integration.ironchest;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

import slimeknights.mantle.util.RecipeMatch;

public class ShulkerRecipeMatch extends RecipeMatch {

    private final List<ResourceLocation> inputType;
    private final int inputMetadata;

    public ShulkerRecipeMatch(List<ResourceLocation> inputType, int inputMetadata) {
        super(1, 1);
        this.inputType = inputType;
        this.inputMetadata = inputMetadata;
    }

    /**
     * Each call looks every name up again, drops names whose lookup returns null, and builds a
     * one-item stack with inputMetadata. An empty list results when no name resolves.
     */
    public List<ItemStack> getInputs() {
        return inputType.stream()
                .map(Item.field_150901_e::func_82594_a)
                .filter(Objects::nonNull)
                .map(item -> new ItemStack(item, 1, inputMetadata))
                .collect(Collectors.toList());
    }

    // Matching is done by the casting recipes themselves; this only supplies the inputs.
    @Override
    public Optional<Match> matches(NonNullList<ItemStack> input) {
        return Optional.empty();
    }
}
