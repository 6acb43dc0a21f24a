/*
 * Defines the pyre as a structure placed in the surface-structure decoration step. func_214557_a
 * hands the game a factory for Start objects. For its chunk, each Start asks the jigsaw system to
 * assemble pieces from the elementsunleashed:pyre/start_pool template pool, anchored at the chunk
 * centre. After the pieces are in place, the Start calls func_202500_a. EUStructures creates the
 * one registered instance and supplies its codec.
 */
package com.draridor.elementsunleashed.elementsunleashed.Structure;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * The pyre: one jigsaw piece from the elementsunleashed:pyre/start_pool template pool.
 */
public class PyreStructure extends Structure<NoFeatureConfig> {
    /**
     * Receives NoFeatureConfig.field_236558_a_ from EUStructures.
     */
    public PyreStructure(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public GenerationStage.Decoration func_236396_f_() {
        // Puts the pyre in the SURFACE_STRUCTURES decoration step.
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a() {
        // The game uses this factory to create a Start for each chunk where it places a pyre.
        return Start::new;
    }

    /**
     * Holds the pieces of one pyre. It adds them to field_75075_a during func_230364_a_.
     */
    public static class Start extends StructureStart<NoFeatureConfig> {
        public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mutableBoundingBox, int referenceIn, long seedIn) {
            super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
        }

        /**
         * Worked example: for chunk (2, -1) the anchor is x 2*16+8 = 40, z -1*16+8 = -8. biomeIn
         * and config are not used.
         */
        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
            // Centre of the chunk; the jigsaw moves it up to the surface.
            BlockPos centerPos = new BlockPos(chunkX * 16 + 8, 0, chunkZ * 16 + 8);

            // The template pool is looked up by id in the dynamic registry field_243555_ax only
            // when the supplier is called. The VillageConfig size is 1. The pieces go into
            // this.field_75075_a, using this start's random source.
            JigsawManager.func_242837_a(dynamicRegistryManager,
                    new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax).func_82594_a(new ResourceLocation("elementsunleashed", "pyre/start_pool")), 1),
                    AbstractVillagePiece::new, chunkGenerator, templateManagerIn, centerPos, this.field_75075_a, this.rand, false, true);

            // Must come after the jigsaw call, because it works from the pieces that call just
            // added.
            this.func_202500_a();
        }
    }
}
