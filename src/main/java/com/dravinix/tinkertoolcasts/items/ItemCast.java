/*
 * Defines a cast item with five variants, one for each base smeltery cast (ingot, nugget, gem,
 * plate, gear), and copies existing table casting recipes onto those variants with a scaled
 * casting time. initCastingRecipes scans the smeltery's table casting recipes. Wherever a recipe
 * accepts one of TinkerSmeltery's base casts, it calls registerTableCasting with the matching
 * variant stack and a time from getModifiedTime. The tooltip, name and creative-tab methods all
 * key off the same variant values 0 to 4.
 */
package com.dravinix.tinkertoolcasts.items;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.util.Constants;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.CastingRecipe;
import slimeknights.tconstruct.library.smeltery.ICast;
import slimeknights.tconstruct.library.smeltery.ICastingRecipe;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;

public class ItemCast extends Item implements ICast {
    /**
     * Multiplier applied to every copied recipe's time. The tooltip shows it as a difference from
     * 100 percent, so 0.75 reads as 25.
     */
    protected float timeModifier;
    protected int color;

    /**
     * Variant stacks with count 1 and metadata 0 to 4, in the same order used by the name keys and
     * the creative-tab list. They become the cast inputs of the copied recipes.
     */
    private final ItemStack castIngot;
    private final ItemStack castNugget;
    private final ItemStack castGem;
    private final ItemStack castPlate;
    private final ItemStack castGear;

    public ItemCast(String name, float timeModifier, int color) {
        this.timeModifier = timeModifier;
        this.color = color;
        this.castIngot = new ItemStack(this, 1, 0);
        this.castNugget = new ItemStack(this, 1, 1);
        this.castGem = new ItemStack(this, 1, 2);
        this.castPlate = new ItemStack(this, 1, 3);
        this.castGear = new ItemStack(this, 1, 4);
        this.field_77787_bX = true;
        this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
        this.func_77655_b(name);
        this.func_77637_a(TinkerRegistry.tabSmeltery);
        ItemRegistry.ITEMS.add(this);
    }

    /**
     * Reads the registry's table recipes at call time, so recipes registered afterwards are not
     * copied. Each accepted input that matches a base cast produces its own registration.
     */
    public void initCastingRecipes() {
        List<ICastingRecipe> castingRecipes = TinkerRegistry.getAllTableCastingRecipes();

        // Loop through every table casting recipe: [[Fluid], [Cast], -> Output]
        for (ICastingRecipe recipe : castingRecipes) {

            // Only plain CastingRecipe instances are handled.
            if (recipe instanceof CastingRecipe) {
                CastingRecipe castingRecipe = (CastingRecipe) recipe;
                // Is the cast a combination of items (stack of multiple items, will accept any)
                // If this is not the case, we skip as the only thing we're trying to find is whether the inputCast item is present.
                if (castingRecipe.cast instanceof RecipeMatch.ItemCombination) {
                    RecipeMatch.ItemCombination itemCombination = (RecipeMatch.ItemCombination) castingRecipe.cast;

                    List<ItemStack> inputs = itemCombination.getInputs();
                    // Loop through all accepted inputs
                    for (ItemStack input : inputs) {
                        // If this cast is present/acceptable, register a casting for this ingot with our versions of cast.
                        if (ItemStack.func_179545_c(input, TinkerSmeltery.castIngot)) {
                            this.registerTableCasting(castingRecipe, this.castIngot, this.getModifiedTime(recipe.getTime()));
                        }
                        if (ItemStack.func_179545_c(input, TinkerSmeltery.castNugget)) {
                            this.registerTableCasting(castingRecipe, this.castNugget, this.getModifiedTime(recipe.getTime()));
                        }
                        if (ItemStack.func_179545_c(input, TinkerSmeltery.castGem)) {
                            this.registerTableCasting(castingRecipe, this.castGem, this.getModifiedTime(recipe.getTime()));
                        }
                        if (ItemStack.func_179545_c(input, TinkerSmeltery.castPlate)) {
                            this.registerTableCasting(castingRecipe, this.castPlate, this.getModifiedTime(recipe.getTime()));
                        }
                        if (ItemStack.func_179545_c(input, TinkerSmeltery.castGear)) {
                            this.registerTableCasting(castingRecipe, this.castGear, this.getModifiedTime(recipe.getTime()));
                        }
                    }
                }
            }
        }
    }


    /**
     * Copies the original result, fluid and fluid amount onto a new recipe whose cast is the given
     * variant stack wrapped by RecipeMatch.ofNBT. A recipe with an empty result, no fluid or a
     * non-positive amount is skipped, so nothing is registered for it.
     */
    private void registerTableCasting(CastingRecipe castingRecipe, ItemStack inputCast, int time) {
        // Fetch our input items
        ItemStack output = castingRecipe.getResult();
        Fluid fluid = castingRecipe.getFluid().getFluid();
        int liquidAmount = castingRecipe.getFluidAmount();
        // If any of them are invalid, exit.
        if (output == null || output.func_190926_b()) {
            return;
        }
        if (fluid == null) {
            return;
        }
        if (liquidAmount <= 0) {
            return;
        }
        // By this point we've verified that these values aren't null or invalid.
        CastingRecipe recipeCasting = new CastingRecipe(output, RecipeMatch.ofNBT(inputCast), fluid, liquidAmount, time);
        // Finally, register the casting.
        TinkerRegistry.registerTableCasting(recipeCasting);
    }

    public int getColor() {
        return this.color;
    }

    /**
     * Scales the base time and truncates toward zero, but never goes below
     * Constants.MIN_CAST_TIME. For example, 61 with a modifier of 0.5 gives 30 unless the minimum
     * is higher.
     */
    private int getModifiedTime(int defaultTime) {
        return Math.max((int) (defaultTime * this.timeModifier), Constants.MIN_CAST_TIME);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The format argument is the saving as a whole percentage: a modifier of 0.75 rounds to
        // 75, giving 25, and a modifier above 1 gives a negative number.
        tooltip.add(
                I18n.func_135052_a(
                        "item." + this.getRegistryName().func_110623_a() + ".tooltip",
                        100 - Math.round(this.timeModifier * 100)
                )
        );
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Values 0 to 4 from func_77952_i give keys of the form item.<name>.<value>, so the plate
        // stack created with 3 gets item.<name>.3. Any other value falls back to the parent's key.
        if (stack.func_77952_i() >= 0 && stack.func_77952_i() <= 4) {
            return "item." + this.getRegistryName().func_110623_a() + "." + stack.func_77952_i();
        }
        return super.func_77667_c(stack);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        super.func_150895_a(tab, items);
        // The four extra variants are added only for tabs accepted by func_194125_a, after the
        // parent has added its own stack.
        if (this.func_194125_a(tab)) {
            // Skip 0, since that's the default item, that's already present.
            for (int i = 1; i <= 4; ++i) {
                items.add(new ItemStack(this, 1, i));
            }
        }
    }
}
