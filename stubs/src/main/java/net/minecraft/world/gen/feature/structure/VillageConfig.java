// Stand-in for the game's VillageConfig: the start pool and the jigsaw depth.
package net.minecraft.world.gen.feature.structure;

import java.util.function.Supplier;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class VillageConfig implements IFeatureConfig {
    private final Supplier<JigsawPattern> startPool;

    public VillageConfig(Supplier<JigsawPattern> startPool, int size) { this.startPool = startPool; }

    public Supplier<JigsawPattern> func_242810_c() { return startPool; }
}
