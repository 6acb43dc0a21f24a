/*
 * Checks what loading the mod leaves behind. This covers its registry entries in registration
 * order, the capabilities, pyre spacing, key bindings, captured log lines and the IMC round trip.
 * It then checks how the pyre structure joins biomes, worlds and its jigsaw pool. Finally it
 * checks that each of the mod's items and its block have their lang, model, texture, blockstate
 * and loot table resources on the class path.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import static org.junit.jupiter.api.Assertions.*;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.UnknownProvider;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.MagicInfusedBricks;
import com.draridor.elementsunleashed.elementsunleashed.Keybinding.KeybindInit;
import com.draridor.elementsunleashed.elementsunleashed.Structure.EUStructures;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import org.junit.jupiter.api.Test;

class LoadTest extends Game {
    /**
     * Filters on the id part that func_110624_b returns, compared with Main.MODID, and keeps only
     * the path. The order is the registry's iteration order, which the exact List checks below
     * rely on.
     */
    static List<String> ours(Collection<? extends ForgeRegistryEntry<?>> entries) {
        return entries.stream().map(ForgeRegistryEntry::getRegistryName)
                .filter(id -> id.func_110624_b().equals(Main.MODID)).map(ResourceLocation::getPath).collect(Collectors.toList());
    }

    @Test
    void loadRegistersEverythingAndLogs() {
        // Uses exact list equality, so an added, dropped or reordered item fails the check.
        // magic_brick appears here as the block's item.
        assertEquals(List.of("unknownitem", "watercurse", "firecurse", "earthcurse", "lightningcurse", "windcurse", "shadowcurse", "lightcurse", "equinoxcurse", "promfirecurse",
                "stormcurse", "aetherlightningcurse", "cursedetector", "curseextractor", "battery", "bookmodel", "elementiumsword", "magic_brick"), ours(ForgeRegistries.ITEMS.getValues()));
        assertTrue(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Main.MODID, "magic_brick")) instanceof MagicInfusedBricks);
        assertEquals(List.of("lightning_ball", "firecurse_ball", "wind_ball", "light_ball", "earth_ball", "shadow_ball", "water_ball"), ours(ForgeRegistries.ENTITIES.getValues()));
        assertEquals(List.of("pyre"), ours(ForgeRegistries.STRUCTURE_FEATURES.getValues()));
        assertNotNull(CurseProvider.I_CURSE_CAPABILITY);
        assertNotNull(UnknownProvider.I_UNKNOWNITEM_CAPABILITY);
        // The pyre must have an entry in DimensionStructuresSettings' shared spacing map
        // field_236191_b_.
        assertNotNull(DimensionStructuresSettings.field_236191_b_.get(EUStructures.PYRE.get()));
        assertTrue(Minecraft.func_71410_x().field_71474_y.keyBindings.containsAll(List.of(KeybindInit.abilityKey, KeybindInit.blastKey)));
        // containsAll ignores order and extra lines. The game-settings line is matched only by its
        // fixed prefix.
        assertTrue(LOG.containsAll(List.of("HELLO from Register Block", "HELLO FROM PREINIT", "DIRT BLOCK >> minecraft:dirt", "HELLO from server starting")));
        assertTrue(LOG.stream().anyMatch(line -> line.startsWith("Got game settings")));
    }

    @Test
    void imcMessageReachesTheMod() {
        // The IMC reply must be the very next captured line after the hello, so any line logged
        // between them fails. This relies on LOG holding the lines from the one-time load.
        int hello = LOG.indexOf("Hello world from the MDK");
        assertTrue(hello >= 0);
        assertEquals("Got IMC [Hello world]", LOG.get(hello + 1));
    }

    @Test
    void pyreJoinsBiomesAndServerWorldsAndBuildsFromItsPool() {
        // Posts a forest biome-loading event on Forge's bus. The mod's listener must put the
        // configured pyre first in the biome's structure list.
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("forest"), new BiomeGenerationSettingsBuilder());
        MinecraftForge.EVENT_BUS.post(event);
        assertSame(EUStructures.CONFIGURED_PYRE, event.getGeneration().getStructures().get(0).get());

        Structure<NoFeatureConfig> pyre = EUStructures.PYRE.get();
        StructureSeparationSettings spacing = DimensionStructuresSettings.field_236191_b_.get(pyre);
        // The noise-generated world of this test must carry the same spacing as the shared map. A
        // world started with the flat generator must carry none for the pyre.
        assertEquals(spacing, world.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_().get(pyre));
        assertNull(start(new FlatChunkGenerator(), null).func_71218_a(World.field_234918_g_).func_72863_F().field_186029_c.func_235957_b_().func_236195_a_().get(pyre));

        // Builds a start for chunk (2, 3) with reference count 0 and seed 42, then lets it
        // generate pieces.
        StructureStart<NoFeatureConfig> start = pyre.func_214557_a().create(pyre, 2, 3, null, 0, 42L);
        start.func_230364_a_(new DynamicRegistries(), new NoiseChunkGenerator(), new TemplateManager(), 2, 3, new Biome(), NoFeatureConfig.field_236559_b_);
        // The first component must be a jigsaw village piece whose pool piece is the mod's pyre
        // template.
        AbstractVillagePiece piece = (AbstractVillagePiece) start.getComponents().get(0);
        assertEquals(new ResourceLocation(Main.MODID, "pyre"), piece.getJigsawPiece().getLocation());
        // 40 and 56 equal 2·16+8 and 3·16+8, the centre of chunk (2, 3), at height 64.
        assertEquals(new BlockPos(40, 64, 56), piece.getPos());
    }

    /**
     * Fails with the path as the message when the resource is absent. try-with-resources skips
     * closing a null stream, so the assertion is what reports it.
     */
    static String resource(String path) throws IOException {
        try (InputStream in = LoadTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void everyItemBlockTabAndKeyHasItsResources() throws IOException {
        // These are plain substring checks on the raw text, so the JSON must be written with no
        // spaces around the colon, as in "pack_format":6.
        assertTrue(resource("META-INF/mods.toml").contains("modId=\"" + Main.MODID + "\""));
        assertTrue(resource("pack.mcmeta").contains("\"pack_format\":6"));
        String lang = resource("assets/elementsunleashed/lang/en_us.json");
        // The tab name, both key descriptions and the ability key's category must each appear as a
        // quoted key. Only one category is checked.
        for (String key : List.of("itemGroup.elementsUnleashedTab", KeybindInit.abilityKey.getKeyDescription(), KeybindInit.blastKey.getKeyDescription(), KeybindInit.abilityKey.getKeyCategory())) {
            assertTrue(lang.contains('"' + key + '"'), key);
        }
        // Items outside the mod's namespace are skipped. For the mod's items the lang prefix is
        // block. for a BlockItem and item. otherwise, for example
        // block.elementsunleashed.magic_brick.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            String name = item.getRegistryName().getPath();
            if (!item.getRegistryName().func_110624_b().equals(Main.MODID)) continue;
            assertTrue(lang.contains("\"" + (item instanceof BlockItem ? "block." : "item.") + Main.MODID + "." + name + "\""), name);
            // Every item needs an item model, but only non-block items must name their own item
            // texture in it. The texture only has to exist, under block/ or item/.
            String model = resource("assets/elementsunleashed/models/item/" + name + ".json");
            if (!(item instanceof BlockItem)) assertTrue(model.contains(Main.MODID + ":item/" + name), name);
            resource("assets/elementsunleashed/textures/" + (item instanceof BlockItem ? "block/" : "item/") + name + ".png");
        }
        // The brick's blockstate and block model must both name its block model, and its loot
        // table must refer to the brick by id.
        assertTrue(resource("assets/elementsunleashed/blockstates/magic_brick.json").contains(Main.MODID + ":block/magic_brick"));
        assertTrue(resource("assets/elementsunleashed/models/block/magic_brick.json").contains(Main.MODID + ":block/magic_brick"));
        assertTrue(resource("data/elementsunleashed/loot_tables/blocks/magic_brick.json").contains("\"name\":\"elementsunleashed:magic_brick\""));
    }
}
