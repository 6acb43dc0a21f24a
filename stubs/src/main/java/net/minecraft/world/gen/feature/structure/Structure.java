// Stand-in for the game's Structure: its start factory, its configured form and its generation stage
// (the game looks the stage up in a map of its own structures; others override it).
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();
    private static final Map<Structure<?>, GenerationStage.Decoration> STAGES = new HashMap<>();

    private final Codec<C> codec;

    public Structure(Codec<C> codec) { this.codec = codec; }

    public abstract Structure.IStartFactory<C> func_214557_a();

    public StructureFeature<C, ? extends Structure<C>> func_236391_a_(C config) { return new StructureFeature<>(this, config); }

    public GenerationStage.Decoration func_236396_f_() { return STAGES.get(this); }

    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed);
    }
}
