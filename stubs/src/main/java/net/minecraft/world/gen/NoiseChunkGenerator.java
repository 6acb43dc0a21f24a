// Stand-in for the game's NoiseChunkGenerator (the overworld's): its structure settings are the game's,
// copied from the defaults as they were at bootstrap, before any mod loaded.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;
import java.util.HashMap;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class NoiseChunkGenerator extends ChunkGenerator {
    public static final Codec<NoiseChunkGenerator> CODEC = new Codec<>() {};

    public NoiseChunkGenerator() { super(new DimensionStructuresSettings(new HashMap<>(DimensionStructuresSettings.BOOTSTRAP_DEFAULTS))); }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() { return CODEC; }

    @Override
    public int getSurfaceHeight(int x, int z) { return 64; }
}
