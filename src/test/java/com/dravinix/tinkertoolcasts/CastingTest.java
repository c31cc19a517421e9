/*
 * Drives the seared casting blocks and the tiered casts in a GameRunner world with ironchest
 * loaded. Tests either fill a casting tile with fluid and count world ticks until its output slot
 * fills, or look recipes up in Tinkers' registry directly. Expected times are Tinkers' base times
 * multiplied by the tier values in Constants. Copied cast recipes are checked against their
 * Tinkers' originals.
 */
package com.dravinix.tinkertoolcasts;

import static com.dravinix.tinkertoolcasts.GameRunner.item;
import static com.dravinix.tinkertoolcasts.GameRunner.place;
import static com.dravinix.tinkertoolcasts.GameRunner.tooltip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedCastingBasin;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedCastingTable;
import com.dravinix.tinkertoolcasts.items.ItemCast;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;
import org.junit.runner.RunWith;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.CastingRecipe;
import slimeknights.tconstruct.library.smeltery.ICastingRecipe;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.tileentity.TileCasting;

@RunWith(GameRunner.class)
@GameRunner.Game(mods = "ironchest")
public class CastingTest {
    /**
     * A fresh world per test instance; every casting block goes to the same pos, replacing the
     * previous one.
     */
    private final WorldServer world = new WorldServer();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Clears pos first so each call places a new tile, then puts the cast straight into slot 0;
     * meta 0 gives a table and 1 a basin.
     */
    private TileCasting casting(String tier, int meta, ItemStack cast) {
        world.func_175698_g(pos);
        place(world, pos, "tinkertoolcasts:seared_casting_" + tier, meta);
        TileCasting tile = (TileCasting) world.func_175625_s(pos);
        tile.func_70299_a(0, cast);
        return tile;
    }

    /** Ticks until the cast is done; -1 when no recipe took the fluid. */
    private int ticksToCast(String tier, int meta, ItemStack cast, String fluid, int amount) {
        TileCasting tile = casting(tier, meta, cast);
        // fill returns the amount taken, so 0 means no recipe matched this cast and fluid in this
        // block.
        if (tile.fill(new FluidStack(FluidRegistry.getFluid(fluid), amount), true) == 0) return -1;
        int ticks = 0;
        // Slot 1 is the output; the count is how many ticks it stayed empty.
        while (tile.func_70301_a(1).func_190926_b()) {
            world.func_72835_b();
            ticks++;
        }
        return ticks;
    }

    @Test
    public void searedTablesAndBasinsCastFasterByTier() {
        ItemStack partCast = new ItemStack(TinkerSmeltery.cast);
        // With 288 mB of gold on a part cast the times fit a 100-tick base times each tier's
        // modifier: 0.8 gives 80, 0.4 gives 40, 0.2 gives 20, and creative's 0 still takes 1 tick.
        assertEquals(80, ticksToCast("advanced", 0, partCast, "gold", 288));
        assertEquals(40, ticksToCast("iridium", 0, partCast, "gold", 288));
        assertEquals(20, ticksToCast("ultimate", 0, partCast, "gold", 288));
        assertEquals(1, ticksToCast("creative", 0, partCast, "gold", 288));
        // upgradeable casts keep their own time
        assertEquals(100, ticksToCast("ultimate", 0, TinkerSmeltery.castIngot.func_77946_l(), "iron", 144));
        // Ultimate's 0.2 is not applied to these: a Tinkers' ingot cast stays at its 100 ticks,
        // and cast_advanced takes its own 0.8 of that, 80.
        assertEquals(80, ticksToCast("ultimate", 0, new ItemStack(item("tinkertoolcasts:cast_advanced")), "iron", 144));
        // the basin looks up basin recipes only
        assertEquals(-1, ticksToCast("advanced", 1, partCast, "gold", 288));
        assertTrue(world.func_175625_s(pos) instanceof TileSearedCastingBasin);
        casting("advanced", 0, partCast);
        assertTrue(world.func_175625_s(pos) instanceof TileSearedCastingTable);

        ItemStack table = new ItemStack(item("tinkertoolcasts:seared_casting_advanced"));
        // Advanced's 0.8 shows as 20.0% faster; the shifted view has 7 lines instead of 3, and the
        // meta 1 stack shows a single line.
        GuiScreen.shiftKeyDown = false;
        assertEquals("Casts 20.0% faster", tooltip(table).get(0));
        assertEquals(3, tooltip(table).size());
        GuiScreen.shiftKeyDown = true;
        assertEquals(7, tooltip(table).size());
        assertEquals(1, tooltip(new ItemStack(table.func_77973_b(), 1, 1)).size());
    }

    @Test
    public void castsCopyTinkersRecipesWithScaledTime() {
        // Reinforced's multiplier is 0.6.
        Item cast = item("tinkertoolcasts:cast_reinforced");
        // For each of the five Tinkers' custom cast metas, every Tinkers' table recipe accepting
        // it must have a copy on the same meta of the reinforced cast, with the same result and
        // fluid amount and the time times 0.6 truncated by the int cast, e.g. 150 becomes 90.
        for (int meta = 0; meta < 5; meta++) {
            ItemStack tinkersCast = new ItemStack(TinkerSmeltery.castCustom, 1, meta);
            for (ICastingRecipe original : TinkerRegistry.getAllTableCastingRecipes()) {
                CastingRecipe recipe = (CastingRecipe) original;
                if (!recipe.matches(tinkersCast, recipe.getFluid().getFluid())) continue;
                CastingRecipe copy = (CastingRecipe) TinkerRegistry.getTableCasting(new ItemStack(cast, 1, meta), recipe.getFluid().getFluid());
                assertTrue(ItemStack.func_179545_c(recipe.getResult(), copy.getResult()));
                assertEquals(recipe.getFluidAmount(), copy.getFluidAmount());
                assertEquals((int) (recipe.getTime() * 0.6f), copy.getTime());
            }
        }
        // Creative's 0 multiplier leaves an iron recipe at 1 tick.
        assertEquals(1, TinkerRegistry.getTableCasting(new ItemStack(item("tinkertoolcasts:cast_creative")), FluidRegistry.getFluid("iron")).getTime());
        // A cast carrying an NBT tag, even an empty one, matches no copied recipe.
        ItemStack tagged = new ItemStack(cast);
        tagged.func_77982_d(new NBTTagCompound());
        assertNull(TinkerRegistry.getTableCasting(tagged, FluidRegistry.getFluid("iron")));

        // One added recipe has no fluid and the other an empty result; both count toward the 2,
        // and rerunning initCastingRecipes must add exactly 6 more.
        int before = TinkerRegistry.getAllTableCastingRecipes().size();
        TinkerRegistry.registerTableCasting(new CastingRecipe(new ItemStack(cast), RecipeMatch.of(TinkerSmeltery.castIngot), FluidRegistry.WATER, 0, 10));
        TinkerRegistry.registerTableCasting(new CastingRecipe(ItemStack.field_190927_a, RecipeMatch.of(TinkerSmeltery.castIngot), FluidRegistry.LAVA, 144, 10));
        ((ItemCast) cast).initCastingRecipes();
        assertEquals(before + 2 + 6, TinkerRegistry.getAllTableCastingRecipes().size());

        // 1 - 0.6 shows as 40%; the unlocalized name ends in the meta, and the creative tab lists
        // metas 0 to 4.
        assertEquals("Casts 40% faster than a Tinkers' cast", tooltip(new ItemStack(cast)).get(0));
        assertEquals("item.cast_reinforced.3", cast.func_77667_c(new ItemStack(cast, 1, 3)));
        NonNullList<ItemStack> creativeTab = NonNullList.func_191196_a();
        cast.func_150895_a(TinkerRegistry.tabSmeltery, creativeTab);
        assertEquals(5, creativeTab.size());
        assertEquals(4, creativeTab.get(4).func_77960_j());
    }

    @Test
    public void basinUpgradesShulkerBoxesUpTheIronChestsChain() {
        // An orange shulker box with an Items tag goes into an advanced basin; copper turns it
        // into ironchest's orange box at meta 3, keeping the tag and using up the input. 160 ticks
        // fits a 200-tick base times 0.8.
        ItemStack box = new ItemStack(item("minecraft:orange_shulker_box"));
        NBTTagCompound contents = new NBTTagCompound();
        contents.func_74778_a("Items", "a stack of cobblestone");
        box.func_77982_d(contents);
        assertEquals(160, ticksToCast("advanced", 1, box, "copper", 1152));
        TileCasting basin = (TileCasting) world.func_175625_s(pos);
        ItemStack upgraded = basin.func_70301_a(1);
        assertEquals(item("ironchest:iron_shulker_box_orange"), upgraded.func_77973_b());
        assertEquals(3, upgraded.func_77960_j());
        assertEquals(contents, upgraded.func_77978_p());
        assertTrue(basin.func_70301_a(0).func_190926_b());

        Item ironBox = item("ironchest:iron_shulker_box_orange");
        // Each row is input meta, fluid, expected mB, result meta: 3 to 0 with iron, 0 to 4 with
        // silver, 4 to 1 with gold, 1 to 2 with diamond, and 2 branches to 5 with glass or 6 with
        // obsidian.
        String[][] chain = {{"3", "iron", "1152", "0"}, {"0", "silver", "1152", "4"}, {"4", "gold", "1152", "1"},
                {"1", "diamond", "1998", "2"}, {"2", "glass", "8000", "5"}, {"2", "obsidian", "1152", "6"}};
        for (String[] step : chain) {
            ItemStack input = new ItemStack(ironBox, 1, Integer.parseInt(step[0]));
            ICastingRecipe recipe = TinkerRegistry.getBasinCasting(input, FluidRegistry.getFluid(step[1]));
            assertEquals(Integer.parseInt(step[2]), recipe.getFluid(input, FluidRegistry.getFluid(step[1])).amount);
            assertEquals(Integer.parseInt(step[3]), recipe.getResult(input, FluidRegistry.getFluid(step[1])).func_77960_j());
        }
        // A fluid that does not follow the meta's step gives no recipe.
        assertNull(TinkerRegistry.getBasinCasting(new ItemStack(ironBox, 1, 0), FluidRegistry.getFluid("copper")));
        assertNull(TinkerRegistry.getBasinCasting(new ItemStack(ironBox, 1, 3), FluidRegistry.getFluid("gold")));
    }
}
