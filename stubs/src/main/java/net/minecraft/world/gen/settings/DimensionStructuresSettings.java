// Stand-in for the game's DimensionStructuresSettings; DEFAULTS and the separation map are public and
// non-final, as Forge's access transformer makes them for the mod.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();
    public static final ImmutableMap<Structure<?>, StructureSeparationSettings> BOOTSTRAP_DEFAULTS = field_236191_b_;

    public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

    public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> structureConfig) { this.field_236193_d_ = structureConfig; }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() { return field_236193_d_; }
}
