/*
 * Tests the curse data: the lists Main builds when the server starts, and whether a player's curse
 * and cooldowns and the world's per-element flags survive serialisation, a restart and a respawn.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import static org.junit.jupiter.api.Assertions.*;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.IUnknownItem;
import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.gen.NoiseChunkGenerator;
import org.junit.jupiter.api.Test;

class CapabilityTest extends Game {
    /**
     * Seven element names, one per base curse item in the first test. The tests check or set a
     * world flag for each.
     */
    static final List<String> ELEMENTS = List.of("WATER", "FIRE", "LIGHT", "SHADOW", "WIND", "EARTH", "LIGHTNING");

    @Test
    void serverStartListsTheCursesNotYetHandedOutOnce() {
        // assertEquals on lists compares position by position, so Main.CurseItemArrayList must
        // also hold the items in this order, with SHADOW before LIGHT.
        assertEquals(List.of(EUItems.WATERCURSE.get(), EUItems.FIRECURSE.get(), EUItems.SHADOWCURSE.get(), EUItems.LIGHTCURSE.get(), EUItems.EARTHCURSE.get(),
                EUItems.WINDCURSE.get(), EUItems.LIGHTNINGCURSE.get()), Main.CurseItemArrayList);
        // 11 entries. The test checks the count again after a restart, so restarting must not grow
        // the list.
        assertEquals(11, Main.noDespawnArrayList.size());

        // With FIRE flagged as already handed out, a restart from the saved world capabilities
        // must drop exactly that curse: 7 - 1 = 6.
        flags(world).setStatus("FIRE", true);
        start(new NoiseChunkGenerator(), world.serializeCaps());
        assertEquals(6, Main.CurseItemArrayList.size());
        assertFalse(Main.CurseItemArrayList.contains(EUItems.FIRECURSE.get()));
        assertEquals(11, Main.noDespawnArrayList.size());
    }

    @Test
    void playersAndWorldsCarryTheirDataThroughSaveAndRespawn() {
        ICurse curse = curse(player);
        // A fresh player starts with curse "none" and both cooldowns at 0.
        assertEquals(List.of("none", 0, 0), List.of(curse.getCurse(), curse.getCooldown(), curse.getBlastCooldown()));
        for (String element : ELEMENTS) assertFalse(flags(world).getStatus(element), element);

        curse.set("STORM");
        curse.cooldown(12);
        curse.blastcooldown(34);
        // A second player receives the first player's serialized capabilities and must read back
        // STORM, 12 and 34.
        ServerPlayerEntity reloaded = server.joinPlayer();
        reloaded.deserializeCaps(player.serializeCaps());
        assertEquals(List.of("STORM", 12, 34), List.of(curse(reloaded).getCurse(), curse(reloaded).getCooldown(), curse(reloaded).getBlastCooldown()));

        for (String element : ELEMENTS) {
            IUnknownItem saved = flags(world);
            // For each element in turn, only that flag is true. A flag saved or loaded under the
            // wrong key would show up as a mismatch in some element/other pair.
            ELEMENTS.forEach(other -> saved.setStatus(other, other.equals(element)));
            CompoundNBT nbt = world.serializeCaps();
            // Starts a server from the saved NBT and reads the world for World.field_234918_g_
            // from it.
            World loaded = start(new NoiseChunkGenerator(), nbt).func_71218_a(World.field_234918_g_);
            for (String other : ELEMENTS) assertEquals(other.equals(element), flags(loaded).getStatus(other), element + "/" + other);
        }

        // STORM was set earlier and not changed since, so respawnPlayer must carry the curse over.
        assertEquals("STORM", curse(server.respawnPlayer(player)).getCurse());
    }

}
