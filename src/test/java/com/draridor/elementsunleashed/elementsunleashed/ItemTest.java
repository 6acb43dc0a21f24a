/*
 * Checks the mod's items by right-clicking them through Game.use and then reading back the
 * player's curse capability, the world's item flags, the hand, the inventory, printed output and
 * the world's entities. Most uses go to the server world; the tests that check a right-click is
 * refused off the server use the client world from Minecraft's singleton. Several tests join extra
 * players to the same server so that each case starts from a player with no curse.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import static org.junit.jupiter.api.Assertions.*;

import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.ShadowBall;
import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;
import com.draridor.elementsunleashed.elementsunleashed.Utils.CurseItemStackRetrieve;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.Test;

class ItemTest extends Game {
    /**
     * Collects one Item for each slot that holds a stack, in slot order. A slot's count is lost,
     * and equal items in two slots appear twice.
     */
    static List<Item> inventory(PlayerEntity player) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            if (!player.field_71071_by.func_70301_a(i).func_190926_b()) items.add(player.field_71071_by.func_70301_a(i).func_77973_b());
        }
        return items;
    }

    @Test
    void curseItemBindsOnlyAnUncursedPlayerOnTheServer() {
        // The first use binds WATER. FIRECURSE is then refused because the player is already
        // cursed, so the curse stays WATER and the very stack handed in is still held.
        use(player, world, EUItems.WATERCURSE.get());
        assertEquals("WATER", curse(player).getCurse());
        assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());

        ItemStack fire = use(player, world, EUItems.FIRECURSE.get());
        assertEquals("WATER", curse(player).getCurse());
        assertSame(fire, player.func_184586_b(Hand.MAIN_HAND));

        // A fresh player uses the item against the client world. The test expects the curse to
        // stay "none" and the stack to be left untouched, which is the server-only half of the
        // rule.
        ServerPlayerEntity other = server.joinPlayer();
        ItemStack onClient = use(other, Minecraft.func_71410_x().field_71441_e, EUItems.WATERCURSE.get());
        assertEquals("none", curse(other).getCurse());
        assertSame(onClient, other.func_184586_b(Hand.MAIN_HAND));
    }

    @Test
    void unknownItemHandsOutEachBaseCurseOnceThenNothing() {
        // left is the number of curse items still expected in Main.CurseItemArrayList after each
        // draw. Seven uses take it from 6 down to 0. Each use must turn the held UNKNOWNITEM into
        // a curse item that IDRetrieve resolves to an element, set that element's flag on the
        // world, and take the item out of the list.
        for (int left = 6; left >= 0; left--) {
            use(player, world, EUItems.UNKNOWNITEM.get());
            Item got = player.func_184586_b(Hand.MAIN_HAND).func_77973_b();
            String element = CurseItemStackRetrieve.IDRetrieve(new ItemStack(got));
            // The registry name is the failure message, so a curse item that IDRetrieve gives null
            // for is named in the report.
            assertNotNull(element, got.getRegistryName().toString());
            assertTrue(flags(world).getStatus(element));
            assertFalse(Main.CurseItemArrayList.contains(got));
            assertEquals(left, Main.CurseItemArrayList.size());
        }
        // With the list empty, an eighth use hands nothing out and the UNKNOWNITEM stack stays in
        // the hand.
        ItemStack unknown = use(player, world, EUItems.UNKNOWNITEM.get());
        assertSame(unknown, player.func_184586_b(Hand.MAIN_HAND));
    }

    @Test
    void curseDetectorPrintsCurseAndCooldown() {
        // Both values are set directly so the expected output is exact: the curse, then the
        // cooldown, each ending in \n.
        curse(player).set("EARTH");
        curse(player).cooldown(77);
        assertEquals("EARTH\n77\n", printed(() -> use(player, world, EUItems.CURSEDETECTOR.get())));
    }

    @Test
    void curseExtractorGivesBackTheCurseAsItsItems() {
        // Maps each curse to the items the extractor must give back, in slot order. Combined
        // curses give their parts (STORM gives water then lightning), EARTH gives its own item and
        // "none" gives nothing.
        Map<String, List<Item>> parts = Map.of(
                "STORM", List.of(EUItems.WATERCURSE.get(), EUItems.LIGHTNINGCURSE.get()),
                "PROMFIRE", List.of(EUItems.FIRECURSE.get(), EUItems.WINDCURSE.get()),
                "EQUINOX", List.of(EUItems.LIGHTCURSE.get(), EUItems.SHADOWCURSE.get()),
                "AETHERLIGHTNING", List.of(EUItems.FIRECURSE.get(), EUItems.LIGHTCURSE.get(), EUItems.LIGHTNINGCURSE.get()),
                "EARTH", List.of(EUItems.EARTHCURSE.get()),
                "none", List.of());
        parts.forEach((curse, items) -> {
            // A new player per entry keeps items and capability values of earlier entries out.
            // Both cooldowns are set above 0 so the check proves the extractor resets them to 0
            // along with the curse.
            ServerPlayerEntity cursed = server.joinPlayer();
            curse(cursed).set(curse);
            curse(cursed).cooldown(5);
            curse(cursed).blastcooldown(6);
            use(cursed, world, EUItems.CURSEEXTRACTOR.get());
            List<Item> given = inventory(cursed);
            // Removes the extractor itself (its first occurrence) so that only the items given
            // back are compared.
            given.remove(EUItems.CURSEEXTRACTOR.get());
            assertEquals(items, given, curse);
            assertEquals(List.of("none", 0, 0), List.of(curse(cursed).getCurse(), curse(cursed).getCooldown(), curse(cursed).getBlastCooldown()), curse);
        });
    }

    @Test
    void elementiumSwordRepelsAWielderWithoutItsCurseAndFiresAShadowBall() {
        Item sword = EUItems.ELEMENTIUMSWORD.get();
        PigEntity pig = EntityType.PIG.create(world);
        world.func_217376_c(pig);
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(sword));
        player.func_191521_c(new ItemStack(EUItems.BATTERY.get()));
        // Without a curse, hitting the pig with the sword must print this chat line and empty the
        // inventory. Both stacks end up as ItemEntity in the world, sword first, then battery.
        assertEquals("[CHAT] The magical force repulses everything out of your inventory\n", printed(() -> player.attackTargetEntityWithCurrentItem(pig)));
        assertEquals(List.of(), inventory(player));
        assertEquals(List.of(sword, EUItems.BATTERY.get()), all(world, ItemEntity.class).stream().map(item -> item.func_92059_d().func_77973_b()).collect(Collectors.toList()));

        // A LIGHTNING-cursed wielder keeps the sword after the hit, and the world still holds only
        // the two item entities from before.
        ServerPlayerEntity wielder = server.joinPlayer();
        curse(wielder).set("LIGHTNING");
        wielder.setHeldItem(Hand.MAIN_HAND, new ItemStack(sword));
        wielder.attackTargetEntityWithCurrentItem(pig);
        assertEquals(List.of(sword), inventory(wielder));
        assertEquals(2, all(world, ItemEntity.class).size());

        // Using the sword against the client world fires nothing. On the server world it spawns
        // one ShadowBall that carries the wielder's curse item, with a y two above the wielder's.
        use(wielder, Minecraft.func_71410_x().field_71441_e, sword);
        assertEquals(List.of(), all(world, ShadowBall.class));
        use(wielder, world, sword);
        ShadowBall ball = all(world, ShadowBall.class).get(0);
        assertSame(EUItems.LIGHTNINGCURSE.get(), ball.getStack().func_77973_b());
        assertEquals(wielder.func_226278_cu_() + 2, ball.func_226278_cu_());
    }
}
