// Stand-in for Forge's ForgeRegistryEntry (IForgeRegistryEntry collapsed into it).
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name " + name + " over " + registryName);
        registryName = name;
        return (V) this;
    }

    @Nullable
    public final ResourceLocation getRegistryName() { return registryName; }
}
