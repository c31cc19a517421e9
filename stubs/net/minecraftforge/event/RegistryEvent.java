// Stand-in for Forge's RegistryEvent: Register hands mods the registry of one type.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
    /**
     * Unlike Forge's, this event extends no event class and has no registry name.
     */
    public static class Register<T extends IForgeRegistryEntry<T>> {
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, IForgeRegistry<T> registry) {
            this.type = type;
            this.registry = registry;
        }

        public Class<T> getGenericType() { return type; }

        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
