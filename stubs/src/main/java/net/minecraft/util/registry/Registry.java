// Stand-in for the game's Registry: entries by id, both ways; the chunk generator codecs are registered
// as the game registers them.
package net.minecraft.util.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import javax.annotation.Nullable;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

/**
 * Unlike the game's abstract Registry, this one is concrete and keeps no raw ids or lifecycles.
 */
public class Registry<T> {
    public static final Registry<Codec<? extends ChunkGenerator>> field_239690_aB_ = new Registry<>();
    public static final RegistryKey<Registry<JigsawPattern>> field_243555_ax = new RegistryKey<>(new ResourceLocation("worldgen/template_pool"));

    static {
        // Only noise and flat are registered; the game also registers a debug generator.
        func_218325_a(field_239690_aB_, "noise", NoiseChunkGenerator.CODEC);
        func_218325_a(field_239690_aB_, "flat", FlatChunkGenerator.CODEC);
    }

    private final BiMap<ResourceLocation, T> entries = HashBiMap.create();

    public static <T> T func_218325_a(Registry<? super T> registry, String id, T value) { return func_218322_a(registry, new ResourceLocation(id), value); }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    @Nullable
    public ResourceLocation func_177774_c(T value) { return entries.inverse().get(value); }

    @Nullable
    public T func_82594_a(@Nullable ResourceLocation id) { return entries.get(id); }
}
