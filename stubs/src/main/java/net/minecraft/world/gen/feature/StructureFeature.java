// Stand-in for the game's StructureFeature: a structure with its config.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.feature.structure.Structure;

public class StructureFeature<C extends IFeatureConfig, F extends Structure<C>> {
    public final F structure;
    public final C config;

    public StructureFeature(F structure, C config) {
        this.structure = structure;
        this.config = config;
    }
}
