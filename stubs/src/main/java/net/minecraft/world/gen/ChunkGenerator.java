// Stand-in for the game's ChunkGenerator: its codec and its structure settings.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public abstract class ChunkGenerator {
    private final DimensionStructuresSettings settings;

    public ChunkGenerator(DimensionStructuresSettings settings) { this.settings = settings; }

    protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

    public DimensionStructuresSettings func_235957_b_() { return settings; }

    /**
     * Unlike the game's, no heightmap type is taken.
     */
    public abstract int getSurfaceHeight(int x, int z);
}
