/*
 * Registers the pyre structure through a Forge deferred register, then completes its setup in
 * setupStructures. That method adds the pyre to the game's name-to-structure map, gives it spacing
 * settings in the dimension structure table, and builds and registers its configured form.
 * register(eventBus) must come first so PYRE has a value. CONFIGURED_PYRE stays null until
 * setupStructures runs, and ModStructureGeneration reads it from there.
 */
package com.draridor.elementsunleashed.elementsunleashed.Structure;

import com.google.common.collect.ImmutableMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EUStructures {
    /**
     * Holds this mod's structure entries. They are created only after register hooks this register
     * to a bus and the structure registry event fires.
     */
    public static final DeferredRegister<Structure<?>> STRUCTURES = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "elementsunleashed");

    /**
     * The supplier builds PyreStructure with NoFeatureConfig.field_236558_a_ as its codec.
     * PYRE.get() has a value only after the registry event.
     */
    public static final RegistryObject<Structure<NoFeatureConfig>> PYRE = STRUCTURES.register("pyre", () -> new PyreStructure(NoFeatureConfig.field_236558_a_));

    /**
     * The pyre with no feature config; set by setupStructures and added to biomes by
     * ModStructureGeneration.
     */
    public static StructureFeature<?, ?> CONFIGURED_PYRE;

    /**
     * Runs after the structure registry event, before any world loads.
     */
    public static void setupStructures() {
        // Keys the structure by its registry name string, elementsunleashed:pyre. Call this method
        // only once: a second call would add PYRE twice to the rebuilt settings map, and Guava's
        // ImmutableMap builder rejects duplicate keys.
        Structure.field_236365_a_.put(PYRE.get().getRegistryName().toString(), PYRE.get());

        // Spacing 32 and separation 8 chunks; the salt keeps the pyre off other structures' grids.
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder()
                .putAll(DimensionStructuresSettings.field_236191_b_)
                .put(PYRE.get(), new StructureSeparationSettings(32, 8, 1638470912))
                .build();

        // Until this line CONFIGURED_PYRE is null. Any biome supplier from ModStructureGeneration
        // that is read earlier gets null.
        CONFIGURED_PYRE = PYRE.get().func_236391_a_(IFeatureConfig.field_202429_e);
        // The configured form gets its own id, configured_pyre, separate from the structure's id,
        // pyre.
        Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation("elementsunleashed", "configured_pyre"), CONFIGURED_PYRE);
    }

    /**
     * Must be given the mod event bus before the structure registry event fires. Otherwise PYRE
     * never receives a value and setupStructures cannot call PYRE.get().
     */
    public static void register(IEventBus eventBus) {
        STRUCTURES.register(eventBus);
    }
}
