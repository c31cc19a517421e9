// Stand-in for Mantle's RecipeMatch: what a recipe takes as input; matches finds it in a list of
// stacks. ItemCombination takes listed stacks by item and meta, ofNBT also by tag, Oredict by ore name.
package slimeknights.mantle.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

public abstract class RecipeMatch {
    public final int amountMatched;
    public final int amountNeeded;

    public RecipeMatch(int amountMatched, int amountNeeded) {
        this.amountMatched = amountMatched;
        this.amountNeeded = amountNeeded;
    }

    public abstract List<ItemStack> getInputs();

    public abstract Optional<Match> matches(NonNullList<ItemStack> stacks);

    protected boolean sameStack(ItemStack input, ItemStack wanted) {
        return input.func_77973_b() == wanted.func_77973_b()
                && (wanted.func_77960_j() == OreDictionary.WILDCARD_VALUE || input.func_77960_j() == wanted.func_77960_j());
    }

    protected Optional<Match> findMatch(NonNullList<ItemStack> stacks) {
        List<ItemStack> found = new ArrayList<>();
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b() && getInputs().stream().anyMatch(wanted -> sameStack(stack, wanted))) found.add(stack);
        }
        return found.size() >= amountNeeded ? Optional.of(new Match(found, amountMatched)) : Optional.empty();
    }

    public static RecipeMatch of(String oredict, int amount) { return new Oredict(oredict, amount); }

    public static RecipeMatch of(ItemStack stack) { return new ItemCombination(1, stack); }

    public static RecipeMatch ofNBT(ItemStack stack) {
        return new ItemCombination(1, stack) {
            @Override
            protected boolean sameStack(ItemStack input, ItemStack wanted) {
                return super.sameStack(input, wanted) && ItemStack.func_77970_a(input, wanted);
            }
        };
    }

    public static class Match {
        public final List<ItemStack> stacks;
        public final int amount;

        public Match(List<ItemStack> stacks, int amount) {
            this.stacks = stacks;
            this.amount = amount;
        }
    }

    /**
     * One matching stack is enough here, because findMatch accepts any listed stack; Mantle's
     * ItemCombination needs every listed stack to be present at once.
     */
    public static class ItemCombination extends RecipeMatch {
        protected final List<ItemStack> itemStacks;

        public ItemCombination(int amountMatched, ItemStack... stacks) {
            super(amountMatched, 1);
            this.itemStacks = Arrays.asList(stacks);
        }

        @Override
        public List<ItemStack> getInputs() { return itemStacks; }

        @Override
        public Optional<Match> matches(NonNullList<ItemStack> stacks) { return findMatch(stacks); }

        @Override
        public String toString() { return itemStacks.toString(); }
    }

    public static class Oredict extends RecipeMatch {
        public final String oredict;

        /**
         * One amount sets amountMatched and fixes amountNeeded at 1, whereas Mantle's Oredict
         * constructor takes the two separately.
         */
        public Oredict(String oredict, int amount) {
            super(amount, 1);
            this.oredict = oredict;
        }

        @Override
        public List<ItemStack> getInputs() { return OreDictionary.getOres(oredict); }

        @Override
        public Optional<Match> matches(NonNullList<ItemStack> stacks) { return findMatch(stacks); }

        @Override
        public String toString() { return oredict; }
    }
}
