/*
 * Checks what the game holds once the mod has started with no host mods and no prepared config. It
 * covers the written default config, the mod's registry entries, channel, proxy and logger, the
 * casting and melting recipes, liquid diamond, the iridium ore name, upgrade tooltips and colours,
 * and whether every item name and tooltip line is translated.
 */
package com.dravinix.tinkertoolcasts;

import static com.dravinix.tinkertoolcasts.GameRunner.item;
import static com.dravinix.tinkertoolcasts.GameRunner.tooltip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravinix.tinkertoolcasts.items.ItemUpgrade;
import com.dravinix.tinkertoolcasts.util.proxy.ClientProxy;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;
import org.junit.runner.RunWith;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.MeltingRecipe;

/**
 * Without a Game annotation the runner passes no host mods and writes no config file, so the
 * config read below is the one the mod wrote itself.
 */
@RunWith(GameRunner.class)
public class StartTest {

    /**
     * Keeps only ids in the mod's own namespace, so the counts below ignore entries from the game
     * and from other mods.
     */
    private static List<ResourceLocation> own(java.util.Set<ResourceLocation> ids) {
        return ids.stream().filter(id -> id.func_110624_b().equals(Reference.MOD_ID)).collect(Collectors.toList());
    }

    @Test
    public void startWritesDefaultConfigAndRegistersEverything() throws Exception {
        String config = new String(Files.readAllBytes(Loader.configFile.toPath()), StandardCharsets.UTF_8);
        // Samples the first and last tiers; the I:, S: and B: prefixes are Forge's integer, string
        // and boolean markers.
        assertTrue(config.contains("I:TANK_SIZE_TIER_1=16") && config.contains("S:MODIFIER_CAST_TIER_5=0.0") && config.contains("B:TANK_IS_INFINITE_TIER_5=true"));
        assertEquals(15, own(Block.field_149771_c.func_148742_b()).size());
        assertEquals(27, own(Item.field_150901_e.func_148742_b()).size());
        assertEquals(4, own(TileEntity.field_190562_f.func_148742_b()).size());
        assertTrue(NetworkRegistry.INSTANCE.channels.containsKey(Reference.MOD_ID));
        // The runner boots the CLIENT side, so the client proxy is expected.
        assertTrue(Main.proxy instanceof ClientProxy);
        assertEquals("tinkertoolcasts", Main.logger.getName());
        // Tinkers' seven table recipes, plus a copy of the six with its ingot..gear casts per tier
        assertEquals(7 + 6 * 5, TinkerRegistry.getAllTableCastingRecipes().size());
        assertTrue(TinkerRegistry.getAllBasinCastingRecipes().isEmpty());
    }

    @Test
    public void liquidDiamondMelts() {
        Fluid diamond = FluidRegistry.getFluid("diamond");
        assertEquals(0xB9F2FF, diamond.getColor());
        assertEquals(999, diamond.getTemperature());
        assertEquals(5000, diamond.getViscosity());
        assertEquals(10000, diamond.getDensity());
        ItemStack gem = new ItemStack(item("tconstruct:gem_glass"));
        // Giving an unrelated Tinkers' item the gemDiamond name makes it melt to diamond, so the
        // melting is found by ore name.
        OreDictionary.registerOre("gemDiamond", gem);
        MeltingRecipe gemMelting = TinkerRegistry.getMelting(gem);
        assertEquals(333, gemMelting.output.amount);
        assertEquals(diamond, gemMelting.output.getFluid());
        // A diamond block gives 2997 mB: nine gems at 333 mB each.
        assertEquals(2997, TinkerRegistry.getMelting(new ItemStack(Item.func_150898_a(Blocks.field_150484_ah))).output.amount);
        assertEquals(3, TinkerRegistry.getAllMeltingRecipies().size());
        ItemStack tank = new ItemStack(item("tinkertoolcasts:fuel_tank_advanced"));
        // Puts 1000 mB of liquid diamond straight into the stack's tag; the first tooltip line
        // then shows it against the advanced tank's 16000 mB capacity.
        tank.func_77982_d(new FluidStack(diamond, 1000).writeToNBT(new NBTTagCompound()));
        assertEquals("1000 / 16000 mB Liquid Diamond", tooltip(tank).get(0));
    }

    @Test
    public void iridiumIngotHasItsOreName() {
        List<ItemStack> ores = OreDictionary.getOres("ingotIridium");
        assertEquals(1, ores.size());
        assertEquals(item("tinkertoolcasts:iridium_ingot"), ores.get(0).func_77973_b());
        assertEquals(0, ores.get(0).func_77960_j());
    }

    @Test
    public void upgradesShowTooltipAndTierColour() {
        ItemUpgrade upgrade = (ItemUpgrade) item("tinkertoolcasts:upgrade_ultimate");
        assertEquals("Material for ultimate tier smeltery parts", tooltip(new ItemStack(upgrade)).get(0));
        assertEquals(upgrade.getColor(), Minecraft.func_71410_x().getItemColors().func_186728_a(new ItemStack(upgrade), 0));
        // A cast of the ultimate tier at meta 2 shares the upgrade's tint.
        assertEquals(upgrade.getColor(), Minecraft.func_71410_x().getItemColors().func_186728_a(new ItemStack(item("tinkertoolcasts:cast_ultimate"), 1, 2), 0));
        // Expects -1, the value Minecraft's ItemColors gives when no tint applies.
        assertEquals(-1, Minecraft.func_71410_x().getItemColors().func_186728_a(new ItemStack(item("tinkertoolcasts:iridium_ingot")), 0));
    }

    @Test
    public void everyNameAndTooltipHasItsLangLine() {
        for (ResourceLocation id : own(Item.field_150901_e.func_148742_b())) {
            Item item = item(id.toString());
            NonNullList<ItemStack> variants = NonNullList.func_191196_a();
            // Only the variants an item lists for the smeltery tab are checked; an item that lists
            // none there is skipped.
            item.func_150895_a(TinkerRegistry.tabSmeltery, variants);
            for (ItemStack stack : variants) {
                for (boolean shift : new boolean[]{false, true}) {
                    // Covers both the plain and the shift-held tooltip; the static flag stays true
                    // after this test.
                    GuiScreen.shiftKeyDown = shift;
                    // A raw key such as item.something or fluid.something left in a line means its
                    // lang entry is missing.
                    for (String line : tooltip(stack)) assertFalse(line, line.matches(".*(item|tile|fluid|hwyla)\\.\\w.*"));
                }
                // A name ending in .name is an untranslated key.
                assertFalse(stack.func_82833_r(), stack.func_82833_r().endsWith(".name"));
            }
        }
    }
}
