/*
 * Adds the configured pyre to the structure list of each biome as Forge loads it.
 */
package com.draridor.elementsunleashed.elementsunleashed.World;

import com.draridor.elementsunleashed.elementsunleashed.Structure.EUStructures;

import net.minecraftforge.event.world.BiomeLoadingEvent;

public class ModStructureGeneration {
    /**
     * Every loading biome may generate the pyre.
     */
    public static void generateStructures(final BiomeLoadingEvent event) {
        // The lambda reads CONFIGURED_PYRE each time it is called rather than when it is added, so
        // it sees the value setupStructures assigns.
        event.getGeneration().getStructures().add(() -> EUStructures.CONFIGURED_PYRE);
    }
}
