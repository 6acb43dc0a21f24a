// Stand-in for the game's RegistryKey.
package net.minecraft.util;

public record RegistryKey<T>(ResourceLocation location) {
    public ResourceLocation func_240901_a_() { return location; }
}
