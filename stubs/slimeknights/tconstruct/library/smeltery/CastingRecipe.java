// Stand-in for Tinkers' CastingRecipe: a cast (or none) and an amount of fluid give an output
// after a time.
package slimeknights.tconstruct.library.smeltery;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import slimeknights.mantle.util.RecipeMatch;

public class CastingRecipe implements ICastingRecipe {
    public final RecipeMatch cast;
    protected final ItemStack output;
    protected final FluidStack fluid;
    protected final int time;
    protected final boolean consumesCast;
    protected final boolean switchOutputs;

    public CastingRecipe(ItemStack output, RecipeMatch cast, FluidStack fluid, int time, boolean consumesCast, boolean switchOutputs) {
        this.output = output;
        this.cast = cast;
        this.fluid = fluid;
        this.time = time;
        this.consumesCast = consumesCast;
        this.switchOutputs = switchOutputs;
    }

    public CastingRecipe(ItemStack output, RecipeMatch cast, Fluid fluid, int amount, int time) {
        this(output, cast, new FluidStack(fluid, amount), time, false, false);
    }

    @Override
    public boolean matches(ItemStack cast, Fluid fluid) {
        boolean castMatches = this.cast == null ? cast.func_190926_b() : this.cast.matches(NonNullList.func_191197_a(1, cast)).isPresent();
        return castMatches && this.fluid.getFluid() == fluid;
    }

    public ItemStack getResult() { return output.func_77946_l(); }

    @Override
    public ItemStack getResult(ItemStack cast, Fluid fluid) { return getResult(); }

    public FluidStack getFluid() { return fluid; }

    @Override
    public FluidStack getFluid(ItemStack cast, Fluid fluid) { return this.fluid; }

    public int getFluidAmount() { return fluid.amount; }

    @Override
    public int getTime() { return time; }

    @Override
    public boolean consumesCast() { return consumesCast; }

    @Override
    public boolean switchOutputs() { return switchOutputs; }

    @Override
    public String toString() { return (cast == null ? "no cast" : cast) + " + " + fluid + " -> " + output + " in " + getTime() + " ticks"; }
}
