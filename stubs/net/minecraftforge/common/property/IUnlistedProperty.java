// Stand-in for Forge's IUnlistedProperty: a render-only state property.
package net.minecraftforge.common.property;

public interface IUnlistedProperty<V> {
}
