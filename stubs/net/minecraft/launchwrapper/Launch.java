// Stand-in for LaunchWrapper's Launch and FML's coremod loading: the start of the game.
// Usage: Launch <mod jar or folder> [--gameDir dir] [--side CLIENT|SERVER] [--mods ironchest,hwyla]
// It reads the coremod named in the mod's manifest, registers its transformers with the class
// loader, has the stand-in FML Loader boot the game with the mod, and prints what was registered.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class Launch {
    public static LaunchClassLoader classLoader;

    public static void main(String[] args) throws Exception {
        File gameDir = new File(".");
        String side = "CLIENT";
        String mods = "";
        for (int i = 1; i + 1 < args.length; i += 2) {
            if (args[i].equals("--gameDir")) gameDir = new File(args[i + 1]);
            if (args[i].equals("--side")) side = args[i + 1];
            if (args[i].equals("--mods")) mods = args[i + 1];
        }
        boot(new File(args[0]), gameDir, side, mods.split(","));
        classLoader.loadClass("net.minecraftforge.fml.common.Loader").getMethod("report").invoke(null);
    }

    public static LaunchClassLoader boot(File mod, File gameDir, String side, String... mods) throws Exception {
        List<URL> sources = new ArrayList<>();
        sources.add(mod.toURI().toURL());
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) sources.add(new File(entry).toURI().toURL());
        classLoader = new LaunchClassLoader(sources.toArray(new URL[0]));

        Manifest manifest;
        if (mod.isDirectory()) {
            try (InputStream in = new FileInputStream(new File(mod, "META-INF/MANIFEST.MF"))) {
                manifest = new Manifest(in);
            }
        } else {
            try (JarFile jar = new JarFile(mod)) {
                manifest = jar.getManifest();
            }
        }
        String coreMod = manifest.getMainAttributes().getValue("FMLCorePlugin");
        if (coreMod != null) {
            IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) classLoader.loadClass(coreMod).newInstance();
            for (String transformer : plugin.getASMTransformerClass()) classLoader.registerTransformer(transformer);
        }
        classLoader.loadClass("net.minecraftforge.fml.common.Loader")
                .getMethod("boot", File.class, File.class, String.class, String[].class).invoke(null, mod, gameDir, side, mods);
        return classLoader;
    }
}
