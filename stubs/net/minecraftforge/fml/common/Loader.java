// Stand-in for FML's Loader: boots the game with one mod, as FML would. Tinkers' Construct's
// stand-in loads first (Iron Chests and Hwyla when asked); the mod jar is scanned for @Mod,
// @Mod.EventBusSubscriber and @WailaPlugin classes; @SidedProxy fields are set for the side; then
// preInit (config under the game folder's config/), the block and item registry events, init,
// postInit and load complete run, and Hwyla gets the plugins. report() prints what was registered.
package net.minecraftforge.fml.common;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.WailaPlugin;
import mcp.mobius.waila.api.impl.ModuleRegistrar;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import cpw.mods.ironchest.IronChest;
import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.tileentity.TileTank;

public class Loader {
    /**
     * These ids count as loaded from the start; FML's isModLoaded reports only mods it discovered.
     */
    public static final Set<String> mods = new LinkedHashSet<>(Arrays.asList("minecraft", "forge", "mantle", "tconstruct"));
    public static final EventBus EVENT_BUS = new EventBus();
    private static String modId;
    public static File configFile;

    public static boolean isModLoaded(String modname) { return mods.contains(modname); }

    public static void boot(File modFile, File gameDir, String side, String[] hostMods) throws Exception {
        Arrays.stream(hostMods).filter(name -> !name.isEmpty() && !name.equals("none")).forEach(mods::add);
        TinkerSmeltery.load();
        if (isModLoaded("ironchest")) IronChest.load();

        Map<String, List<String>> annotated = scan(modFile);
        ClassLoader loader = Loader.class.getClassLoader();
        // Only the first @Mod class found is booted; FML loads every @Mod class in a jar.
        Class<?> modClass = loader.loadClass(annotated.get(Type.getDescriptor(Mod.class)).get(0));
        modId = modClass.getAnnotation(Mod.class).modid();
        mods.add(modId);
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, loader.loadClass(side.equals("SERVER") ? proxy.serverSide() : proxy.clientSide()).newInstance());
        }
        // Every class marked @Mod.EventBusSubscriber is registered, whatever its modid or side;
        // FML registers only those of its own mod and for the running side.
        for (String subscriber : annotated.getOrDefault(Type.getDescriptor(Mod.EventBusSubscriber.class), Collections.emptyList())) {
            EVENT_BUS.register(loader.loadClass(subscriber));
        }

        Object mod = modClass.newInstance();
        configFile = new File(new File(gameDir, "config"), modId + ".cfg");
        // Goes straight to preInit; FML fires FMLConstructionEvent first.
        fire(mod, new FMLPreInitializationEvent(modId, configFile.getParentFile()));
        // Only Block and Item registry events are posted; Forge also fires them for its other
        // registries, such as sounds, biomes and recipes.
        EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, block -> Block.field_149771_c.func_82595_a(block.getRegistryName(), block)));
        EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, item -> Item.field_150901_e.func_82595_a(item.getRegistryName(), item)));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        fire(mod, new FMLLoadCompleteEvent());

        if (isModLoaded("hwyla")) {
            for (String plugin : annotated.getOrDefault(Type.getDescriptor(WailaPlugin.class), Collections.emptyList())) {
                ((IWailaPlugin) loader.loadClass(plugin).newInstance()).register(ModuleRegistrar.INSTANCE);
            }
        }
    }

    private static void fire(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            // Calls each public @EventHandler whose parameter accepts the event, so a handler
            // taking a supertype runs at every step; FML matches the exact event class.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }

    /** Class names by the descriptor of each runtime annotation they carry, as FML's ASM data table. */
    private static Map<String, List<String>> scan(File modFile) throws IOException {
        Map<String, List<String>> annotated = new HashMap<>();
        List<byte[]> classes = new ArrayList<>();
        if (modFile.isDirectory()) {
            try (Stream<Path> files = Files.walk(modFile.toPath())) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) classes.add(Files.readAllBytes(file));
            }
        } else {
            try (JarFile jar = new JarFile(modFile)) {
                for (java.util.jar.JarEntry entry : Collections.list(jar.entries())) {
                    if (!entry.getName().endsWith(".class")) continue;
                    try (InputStream in = jar.getInputStream(entry)) {
                        classes.add(ByteStreams.toByteArray(in));
                    }
                }
            }
        }
        for (byte[] bytes : classes) {
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
            // Only class annotations are collected; FML's table also records those on fields and
            // methods.
            if (node.visibleAnnotations == null) continue;
            for (AnnotationNode annotation : node.visibleAnnotations) {
                annotated.computeIfAbsent(annotation.desc, d -> new ArrayList<>()).add(node.name.replace('/', '.'));
            }
        }
        return annotated;
    }

    /**
     * FML's Loader has no such method: this one places each of the mod's blocks in a new world and
     * prints the registries.
     */
    public static void report() throws ClassNotFoundException {
        System.out.println("Config file: " + configFile);
        WorldServer world = new WorldServer();
        List<ResourceLocation> blocks = ownIds(Block.field_149771_c.func_148742_b());
        System.out.println("Blocks (" + blocks.size() + "), each placed in a world:");
        for (int i = 0; i < blocks.size(); i++) {
            BlockPos pos = new BlockPos(i * 2, 64, 0);
            world.func_180501_a(pos, Block.field_149771_c.func_82594_a(blocks.get(i)).func_176223_P(), 3);
            TileEntity tile = world.func_175625_s(pos);
            System.out.println("  " + blocks.get(i) + " -> " + (tile == null ? "no tile" : tile.getClass().getSimpleName())
                    + (tile instanceof TileTank ? ", holds " + ((TileTank) tile).getInternalTank().getCapacity() + " mB" : ""));
        }
        List<ResourceLocation> items = ownIds(Item.field_150901_e.func_148742_b());
        System.out.println("Items (" + items.size() + "), each variant with its name | tooltip | colour:");
        for (ResourceLocation id : items) {
            Item item = Item.field_150901_e.func_82594_a(id);
            NonNullList<ItemStack> variants = NonNullList.func_191196_a();
            item.func_150895_a(item.func_77640_w(), variants);
            if (variants.isEmpty()) variants.add(new ItemStack(item));
            for (ItemStack stack : variants) {
                List<String> tooltip = new ArrayList<>();
                item.func_77624_a(stack, null, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
                int colour = Minecraft.func_71410_x().getItemColors().func_186728_a(stack, 0);
                System.out.println("  " + id + "@" + stack.func_77960_j() + " \"" + stack.func_82833_r() + "\" | " + String.join(" / ", tooltip)
                        + (colour == -1 ? "" : " | #" + Integer.toHexString(colour)));
            }
        }
        System.out.println("Tile entities: " + ownIds(TileEntity.field_190562_f.func_148742_b()).stream()
                .map(id -> id + "=" + TileEntity.field_190562_f.func_82594_a(id).getSimpleName()).collect(Collectors.joining(", ")));
        System.out.println("Network channels: " + NetworkRegistry.INSTANCE.channels.keySet());
        for (Fluid fluid : FluidRegistry.getRegisteredFluids().values()) {
            System.out.println("Fluid " + fluid.getName() + ": colour #" + Integer.toHexString(fluid.getColor()) + ", temperature " + fluid.getTemperature()
                    + ", viscosity " + fluid.getViscosity() + ", density " + fluid.getDensity());
        }
        System.out.println("Melting recipes:");
        TinkerRegistry.getAllMeltingRecipies().forEach(recipe -> System.out.println("  " + recipe));
        System.out.println("Table casting recipes:");
        TinkerRegistry.getAllTableCastingRecipes().forEach(recipe -> System.out.println("  " + recipe));
        System.out.println("Basin casting recipes: " + TinkerRegistry.getAllBasinCastingRecipes().size()
                + (isModLoaded("ironchest") ? "" : " (Iron Chests not loaded)"));
        for (String ore : OreDictionary.getOreNames()) System.out.println("Ore name " + ore + ": " + OreDictionary.getOres(ore));
        System.out.println("Valid smeltery blocks: " + names(TinkerSmeltery.validSmelteryBlocks));
        System.out.println("Valid tinker tank blocks: " + names(TinkerSmeltery.validTinkerTankBlocks));
        ModuleRegistrar.INSTANCE.bodyBlockProviders.forEach((type, providers) -> System.out.println("Hwyla body providers for " + type.getSimpleName() + ": "
                + providers.stream().map(provider -> provider.getClass().getName()).collect(Collectors.joining(", "))));
        for (String name : new String[]{"slimeknights.tconstruct.smeltery.multiblock.MultiblockSmeltery", "slimeknights.tconstruct.smeltery.tileentity.TileHeatingStructureFuelTank"}) {
            Class.forName(name, true, Launch.classLoader);
            System.out.println(name + " loaded " + (Launch.classLoader.transformedClasses.contains(name) ? "patched by the coremod" : "unpatched"));
        }
    }

    private static List<ResourceLocation> ownIds(Set<ResourceLocation> ids) {
        return ids.stream().filter(id -> id.func_110624_b().equals(modId)).collect(Collectors.toList());
    }

    private static List<ResourceLocation> names(Set<Block> blocks) {
        return blocks.stream().map(Block::getRegistryName).collect(Collectors.toList());
    }
}
