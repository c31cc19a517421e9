// Stand-in for Tinkers' Construct's smeltery content, loaded by the start before any other mod:
// the molten metals, glass and obsidian, the casts (custom cast metas 0-4: ingot, nugget, gem,
// plate, gear; and a plain part cast), the seared tank and bricks, the valid smeltery and tinker
// tank block sets, and a few table casting recipes with those casts.
package slimeknights.tconstruct.smeltery;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidRegistry;

import slimeknights.mantle.util.RecipeMatch;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.fluid.FluidColored;
import slimeknights.tconstruct.library.smeltery.CastingRecipe;
import slimeknights.tconstruct.smeltery.block.BlockTank;

public class TinkerSmeltery {
    public static Item cast;
    public static Item castCustom;
    public static ItemStack castIngot, castNugget, castGem, castPlate, castGear;
    public static Block searedBlock;
    public static Block searedTank;
    public static ImmutableSet<Block> validSmelteryBlocks;
    public static ImmutableSet<Block> validTinkerTankBlocks;

    public static void load() {
        String[] fluids = {"iron", "gold", "copper", "silver", "glass", "obsidian"};
        int[] temperatures = {769, 532, 542, 480, 625, 1000};
        for (int i = 0; i < fluids.length; i++) {
            // Every fluid here gets the colour 0xFFFFFF, whereas each of Tinkers' molten fluids
            // has its own colour.
            FluidRegistry.registerFluid(new FluidColored(fluids[i], 0xFFFFFF, FluidColored.ICON_LiquidStill, FluidColored.ICON_LiquidFlowing).setTemperature(temperatures[i]));
        }

        cast = item("cast");
        castCustom = item("cast_custom");
        castIngot = new ItemStack(castCustom, 1, 0);
        castNugget = new ItemStack(castCustom, 1, 1);
        castGem = new ItemStack(castCustom, 1, 2);
        castPlate = new ItemStack(castCustom, 1, 3);
        castGear = new ItemStack(castCustom, 1, 4);

        searedBlock = block("seared", new Block());
        searedTank = block("seared_tank", new BlockTank());
        // Only these two blocks are accepted, whereas Tinkers' sets also accept the smeltery drain
        // and seared glass.
        validSmelteryBlocks = ImmutableSet.of(searedBlock, searedTank);
        validTinkerTankBlocks = ImmutableSet.of(searedBlock, searedTank);

        table(castIngot, "iron", 144, "ingot_iron", 100);
        table(castIngot, "gold", 144, "ingot_gold", 100);
        table(castNugget, "gold", 16, "nugget_gold", 40);
        table(castGem, "glass", 666, "gem_glass", 100);
        table(castPlate, "copper", 144, "plate_copper", 100);
        table(castGear, "silver", 576, "gear_silver", 150);
        table(new ItemStack(cast), "gold", 288, "pick_head_gold", 100);
    }

    private static void table(ItemStack castStack, String fluid, int amount, String output, int time) {
        TinkerRegistry.registerTableCasting(new CastingRecipe(new ItemStack(item(output)), RecipeMatch.of(castStack), FluidRegistry.getFluid(fluid), amount, time));
    }

    private static Item item(String name) {
        ResourceLocation id = new ResourceLocation("tconstruct", name);
        Item item = new Item().setRegistryName(id).func_77655_b(name).func_77637_a(TinkerRegistry.tabSmeltery);
        Item.field_150901_e.func_82595_a(id, item);
        return item;
    }

    private static Block block(String name, Block block) {
        ResourceLocation id = new ResourceLocation("tconstruct", name);
        Block.field_149771_c.func_82595_a(id, block.setRegistryName(id).func_149663_c(name));
        Item.field_150901_e.func_82595_a(id, new ItemBlock(block).setRegistryName(id));
        return block;
    }
}
