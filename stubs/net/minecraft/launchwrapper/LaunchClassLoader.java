// Stand-in for LaunchWrapper's LaunchClassLoader: loads the game and its mods itself, passing each
// class through the registered transformers; the launcher, the libraries and the JDK come from the
// parent loader.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LaunchClassLoader extends URLClassLoader {
    private static final String[] EXCLUSIONS = {"java.", "javax.", "sun.", "jdk.", "org.junit.", "junit.", "org.hamcrest.",
            "org.apache.logging.", "org.objectweb.asm.", "com.google.", "net.minecraft.launchwrapper.", "net.minecraftforge.fml.relauncher."};

    private final List<IClassTransformer> transformers = new ArrayList<>();
    /** Names of the classes a transformer changed. */
    public final Set<String> transformedClasses = new HashSet<>();

    public LaunchClassLoader(URL[] sources) { super(sources, LaunchClassLoader.class.getClassLoader()); }

    public void registerTransformer(String transformerClassName) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String exclusion : EXCLUSIONS) {
            // The exclusions are fixed here, unlike LaunchWrapper, which lets coremods add to
            // them.
            if (name.startsWith(exclusion)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            return loaded != null ? loaded : findClass(name);
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        URL resource = findResource(name.replace('.', '/') + ".class");
        if (resource == null) throw new ClassNotFoundException(name);
        byte[] basicClass;
        try (InputStream in = resource.openStream()) {
            basicClass = ByteStreams.toByteArray(in);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        byte[] bytes = basicClass;
        // The same name goes in both arguments, unlike LaunchWrapper, which can pass a remapped
        // name as the second.
        for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
        if (bytes != basicClass) transformedClasses.add(name);
        return defineClass(name, bytes, 0, bytes.length);
    }
}
