// Stand-in for the game's FlatChunkGenerator (superflat).
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;
import java.util.HashMap;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class FlatChunkGenerator extends ChunkGenerator {
    public static final Codec<FlatChunkGenerator> CODEC = new Codec<>() {};

    public FlatChunkGenerator() { super(new DimensionStructuresSettings(new HashMap<>(DimensionStructuresSettings.BOOTSTRAP_DEFAULTS))); }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() { return CODEC; }

    /**
     * Fixed at 4 whatever the layers, where the game reads its heightmap.
     */
    @Override
    public int getSurfaceHeight(int x, int z) { return 4; }
}
