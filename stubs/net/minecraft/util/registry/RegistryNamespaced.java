// Stand-in for Minecraft's RegistryNamespaced: objects by name, in registration order.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> {
    protected final Map<K, V> registryObjects = new LinkedHashMap<>();

    public V func_82594_a(K name) { return registryObjects.get(name); }

    public void func_82595_a(K name, V value) { registryObjects.put(name, value); }

    public Set<K> func_148742_b() { return registryObjects.keySet(); }
}
