// Stand-in for LaunchWrapper's IClassTransformer: rewrites class bytes as they load.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
