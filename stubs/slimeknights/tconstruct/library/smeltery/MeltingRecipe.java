// Stand-in for Tinkers' MeltingRecipe: an input melts into an amount of fluid.
package slimeknights.tconstruct.library.smeltery;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.mantle.util.RecipeMatch;

/**
 * Keeps no melting temperature, unlike Tinkers' MeltingRecipe, which has one.
 */
public class MeltingRecipe {
    public final RecipeMatch input;
    public final FluidStack output;

    public MeltingRecipe(RecipeMatch input, FluidStack output) {
        this.input = input;
        this.output = output;
    }

    public boolean matches(ItemStack stack) { return input.matches(NonNullList.func_191197_a(1, stack)).isPresent(); }

    public FluidStack getResult() { return output.copy(); }

    @Override
    public String toString() { return input + " -> " + output; }
}
