// Stand-in for Forge's ForgeRegistry (IForgeRegistry collapsed into it): entries by registry name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType) { this.superType = superType; }

    public Class<V> getRegistrySuperType() { return superType; }

    public void register(V value) {
        // A null name is stored here; Forge rejects it.
        if (entries.putIfAbsent(value.getRegistryName(), value) != null) throw new IllegalStateException("Duplicate registration " + value.getRegistryName());
    }

    @Nullable
    public V getValue(ResourceLocation key) { return entries.get(key); }

    public Collection<V> getValues() { return entries.values(); }
}
