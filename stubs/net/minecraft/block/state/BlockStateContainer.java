// Stand-in for Minecraft's BlockStateContainer: every state of a block, one shared object per
// combination of property values; the first combination is the base state.
package net.minecraft.block.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new LinkedHashMap<>();

    /**
     * Builds states without validating; Minecraft's container throws for a property with a
     * malformed name or fewer than two values.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        addStates(new LinkedHashMap<>(), Arrays.asList(properties), 0);
    }

    private void addStates(Map<IProperty<?>, Comparable<?>> values, List<IProperty<?>> properties, int index) {
        if (index == properties.size()) {
            Map<IProperty<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            states.put(key, new StateImplementation(key));
            return;
        }
        for (Comparable<?> value : properties.get(index).func_177700_c()) {
            values.put(properties.get(index), value);
            addStates(values, properties, index + 1);
        }
    }

    public IBlockState func_177621_b() { return states.values().iterator().next(); }

    public class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Map<IProperty<?>, Comparable<?>> values) { this.values = values; }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + this);
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            IBlockState state = states.get(changed);
            if (state == null) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + this);
            return state;
        }

        @Override
        public String toString() {
            // Prints the id then space-separated name=value pairs, not Minecraft's
            // id[name=value,...] form.
            StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
            values.forEach((property, value) -> text.append(' ').append(property.func_177701_a()).append('=').append(value));
            return text.toString();
        }
    }
}
