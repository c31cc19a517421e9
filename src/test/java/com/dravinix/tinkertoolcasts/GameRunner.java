package com.dravinix.tinkertoolcasts;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Boots the mod through the launcher's start, in a fresh game folder for each test class, and runs
 * the class inside the game's class loader, so the tests see the mod as the game loaded it.
 */
public class GameRunner extends BlockJUnit4ClassRunner {

    /** Host mods to load, and the text of a config file the game folder starts with. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Game {
        String[] mods() default {};

        String config() default "";
    }

    public GameRunner(Class<?> testClass) throws Exception {
        super(boot(testClass));
    }

    private static Class<?> boot(Class<?> testClass) throws Exception {
        Game game = testClass.getAnnotation(Game.class);
        File gameDir = Files.createTempDirectory("game").toFile();
        if (game != null && !game.config().isEmpty()) {
            new File(gameDir, "config").mkdirs();
            Files.write(new File(gameDir, "config/tinkertoolcasts.cfg").toPath(), game.config().getBytes(StandardCharsets.UTF_8));
        }
        return Launch.boot(new File("target/classes"), gameDir, "CLIENT", game == null ? new String[0] : game.mods()).loadClass(testClass.getName());
    }

    public static Block block(String id) {
        return Block.field_149771_c.func_82594_a(new ResourceLocation(id));
    }

    public static Item item(String id) {
        return Item.field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    public static IBlockState place(World world, BlockPos pos, String id, int meta) {
        IBlockState state = block(id).func_176203_a(meta);
        world.func_180501_a(pos, state, 3);
        return state;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<String> tooltip = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, null, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        return tooltip;
    }
}
