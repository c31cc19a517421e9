// Stand-in for Tinkers' TinkerRegistry: the smeltery tab, melting recipes and the table and basin
// casting recipes with their look-ups.
package slimeknights.tconstruct.library;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.smeltery.ICastingRecipe;
import slimeknights.tconstruct.library.smeltery.MeltingRecipe;

public class TinkerRegistry {
    public static final CreativeTabs tabSmeltery = new CreativeTabs("tinkers_smeltery");

    private static final List<MeltingRecipe> meltingRegistry = new ArrayList<>();
    private static final List<ICastingRecipe> tableCastRegistry = new ArrayList<>();
    private static final List<ICastingRecipe> basinCastRegistry = new ArrayList<>();

    /**
     * No method here posts a register event, so nothing can cancel a recipe, unlike Tinkers'
     * registry.
     */
    public static void registerMelting(String oredict, Fluid fluid, int amount) {
        meltingRegistry.add(new MeltingRecipe(RecipeMatch.of(oredict, amount), new FluidStack(fluid, amount)));
    }

    public static void registerMelting(Block block, Fluid fluid, int amount) {
        meltingRegistry.add(new MeltingRecipe(RecipeMatch.of(new ItemStack(Item.func_150898_a(block))), new FluidStack(fluid, amount)));
    }

    public static MeltingRecipe getMelting(ItemStack stack) {
        return meltingRegistry.stream().filter(recipe -> recipe.matches(stack)).findFirst().orElse(null);
    }

    public static List<MeltingRecipe> getAllMeltingRecipies() { return new ArrayList<>(meltingRegistry); }

    public static void registerTableCasting(ICastingRecipe recipe) { tableCastRegistry.add(recipe); }

    public static void registerBasinCasting(ICastingRecipe recipe) { basinCastRegistry.add(recipe); }

    public static List<ICastingRecipe> getAllTableCastingRecipes() { return new ArrayList<>(tableCastRegistry); }

    public static List<ICastingRecipe> getAllBasinCastingRecipes() { return new ArrayList<>(basinCastRegistry); }

    public static ICastingRecipe getTableCasting(ItemStack cast, Fluid fluid) { return find(tableCastRegistry, cast, fluid); }

    public static ICastingRecipe getBasinCasting(ItemStack cast, Fluid fluid) { return find(basinCastRegistry, cast, fluid); }

    private static ICastingRecipe find(List<ICastingRecipe> recipes, ItemStack cast, Fluid fluid) {
        return recipes.stream().filter(recipe -> recipe.matches(cast, fluid)).findFirst().orElse(null);
    }
}
