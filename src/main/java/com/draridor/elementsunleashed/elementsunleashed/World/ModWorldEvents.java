/*
 * On the Forge event bus, each biome load is handed to ModStructureGeneration. Each server world
 * load rebuilds the chunk generator's structure spacing map with the pyre's default spacing added.
 * A world is left unchanged if its generator codec is registered under the terraforged namespace.
 * The overworld is also left unchanged when it uses a flat generator. If the reflective codec
 * lookup throws, the error is logged and the spacing is still added.
 */
package com.draridor.elementsunleashed.elementsunleashed.World;

import com.draridor.elementsunleashed.elementsunleashed.Structure.EUStructures;
import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.apache.logging.log4j.LogManager;

@Mod.EventBusSubscriber(modid = "elementsunleashed")
public class ModWorldEvents {

    // Adds our structures to the biomes as they load.
    @SubscribeEvent
    public static void biomeLoadingEvent(final BiomeLoadingEvent event) {
        ModStructureGeneration.generateStructures(event);
    }

    @SubscribeEvent
    public static void addDimensionalSpacing(final WorldEvent.Load event) {
        // Only server worlds are handled, and any other world passes through untouched.
        if(event.getWorld() instanceof ServerWorld){
            ServerWorld serverWorld = (ServerWorld)event.getWorld();

            // Skip worlds that use Terraforged's chunk generator.
            try{
                // The generator's codec is fetched by reflection through func_230347_a_. It is
                // then looked up in Registry.field_239690_aB_ to get its registry name.
                Method GETCODEC_METHOD = ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "func_230347_a_");
                ResourceLocation cgRL = Registry.field_239690_aB_.func_177774_c(
                        (Codec<? extends ChunkGenerator>) GETCODEC_METHOD.invoke(serverWorld.func_72863_F().field_186029_c));
                // A null name, or a name in any other namespace, falls through to the checks
                // below.
                if(cgRL != null && cgRL.func_110624_b().equals("terraforged")) return;
            }
            catch(Exception e){
                LogManager.getLogger().error("Was unable to check if " + serverWorld.func_234923_W_().func_240901_a_()
                        + " is using Terraforged's ChunkGenerator.");
            }


            // Skipping superflat overworld
            if(serverWorld.func_72863_F().field_186029_c instanceof FlatChunkGenerator &&
                    serverWorld.func_234923_W_().equals(World.field_234918_g_)){
                return;
            }


            // Add the pyre's spacing to this world's structure settings
            Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(serverWorld.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_());
            // putIfAbsent keeps any spacing already present for the pyre, so loading the same
            // world again does not overwrite it. The value it adds comes from
            // DimensionStructuresSettings.field_236191_b_.
            tempMap.putIfAbsent(EUStructures.PYRE.get(), DimensionStructuresSettings.field_236191_b_.get(EUStructures.PYRE.get()));
            serverWorld.func_72863_F().field_186029_c.func_235957_b_().field_236193_d_ = tempMap;
        }
    }
}
