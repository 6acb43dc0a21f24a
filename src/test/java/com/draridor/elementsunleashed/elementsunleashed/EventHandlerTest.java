/*
 * Tests how curses act through game events: what a cursed hit does to its target, which targets
 * lightning spares, which damage curses cancel, how cooldowns count down and passive effects apply
 * per tick, and how curse items on the ground outlast others and are left out of explosions. A
 * static listener records the affected entities of each explosion for the last test.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import static org.junit.jupiter.api.Assertions.*;

import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;
import org.junit.jupiter.api.Test;

class EventHandlerTest extends Game {
    /**
     * Every detonation overwrites this with that event's affected entities. It starts empty.
     */
    static List<Entity> exploded = List.of();

    static {
        // Registered once when the class loads. Copying into a new ArrayList keeps this snapshot
        // even if the event's list changes afterwards.
        MinecraftForge.EVENT_BUS.addListener((ExplosionEvent.Detonate event) -> exploded = new ArrayList<>(event.getAffectedEntities()));
    }

    /**
     * Returns -1 when the effect is absent, so presence and level can be compared in one list.
     * Amplifier 0 is the lowest level.
     */
    static int amplifier(LivingEntity entity, Effect effect) { return entity.func_70660_b(effect) == null ? -1 : entity.func_70660_b(effect).getAmplifier(); }

    /**
     * A newly joined player whose curse is set before the player is used.
     */
    ServerPlayerEntity cursed(String curse) {
        ServerPlayerEntity cursed = server.joinPlayer();
        curse(cursed).set(curse);
        return cursed;
    }

    @Test
    void aCursedHitGivesTheTargetTheCurseEffect() {
        LivingEntity pig = EntityType.PIG.create(world);
        cursed("SHADOW").attackTargetEntityWithCurrentItem(pig);
        // A SHADOW hit gives the same pair as ShadowBall: amplifier 1 of Effects.field_76440_q and
        // 0 of Effects.field_82731_v.
        assertEquals(List.of(1, 0), List.of(amplifier(pig, Effects.field_76440_q), amplifier(pig, Effects.field_82731_v)));
        // The same pig is reused. A "none" hit must not set it burning, and the FIRE hit after it
        // must.
        cursed("none").attackTargetEntityWithCurrentItem(pig);
        assertFalse(pig.func_70027_ad());
        cursed("FIRE").attackTargetEntityWithCurrentItem(pig);
        assertTrue(pig.func_70027_ad());
    }

    @Test
    void lightningNeverStrikesPigsArmorStandsOrItemFramesButStrikesOthers() {
        for (String curse : List.of("LIGHTNING", "AETHERLIGHTNING", "STORM")) {
            ServerPlayerEntity attacker = cursed(curse);
            for (EntityType<?> type : List.of(EntityType.PIG, EntityType.ARMOR_STAND, EntityType.ITEM_FRAME)) {
                Entity target = type.create(world);
                // Sixty hits per target. After all three types have been hit, no bolt may exist.
                for (int hit = 0; hit < 60; hit++) attacker.attackTargetEntityWithCurrentItem(target);
            }
            assertEquals(List.of(), all(world, LightningBoltEntity.class), curse);
            ServerPlayerEntity victim = server.joinPlayer();
            // The same 60 hits on a player must produce at least one bolt.
            for (int hit = 0; hit < 60; hit++) attacker.attackTargetEntityWithCurrentItem(victim);
            assertFalse(all(world, LightningBoltEntity.class).isEmpty(), curse);
            // Bolts are cleared before the next curse, so that curse's empty-list check starts
            // with no bolts.
            world.getEntities().removeIf(entity -> entity instanceof LightningBoltEntity);
        }
    }

    @Test
    void cursesCancelFallDamageAndTheBoltCursesLightningDamage() {
        for (String curse : List.of("none", "WATER", "LIGHTNING", "AETHERLIGHTNING", "STORM", "INFINITY")) {
            ServerPlayerEntity player = cursed(curse);
            // DamageSource.field_76379_h at 4.0. Only "none" drops from 20 to 16, so every other
            // listed curse cancels it.
            player.func_70097_a(DamageSource.field_76379_h, 4.0F);
            assertEquals(curse.equals("none") ? 16.0F : 20.0F, player.func_110143_aJ(), curse);
            // Health goes back to 20 so that the second check also starts from full.
            player.func_70606_j(20.0F);
            player.func_70097_a(DamageSource.field_180137_b, 4.0F);
            // DamageSource.field_180137_b at 4.0. "none" and "WATER" drop to 16, while LIGHTNING,
            // AETHERLIGHTNING, STORM and INFINITY stay at 20.
            assertEquals(curse.equals("none") || curse.equals("WATER") ? 16.0F : 20.0F, player.func_110143_aJ(), curse);
        }
    }

    @Test
    void playerTickCountsCooldownsDownAndAppliesThePassives() {
        ServerPlayerEntity water = cursed("WATER");
        // Cooldown 3 reaches 0 after three ticks and blast cooldown 1 after one. Four ticks run,
        // so the expected 0s require both to stop at 0 rather than go negative.
        curse(water).cooldown(3);
        curse(water).blastcooldown(1);
        ServerPlayerEntity none = cursed("none");
        for (int tick = 0; tick < 4; tick++) world.tick();
        assertEquals(List.of(0, 0), List.of(curse(water).getCooldown(), curse(water).getBlastCooldown()));
        assertEquals(List.of(0, 0, 0, 1, 0), List.of(amplifier(water, Effects.field_76420_g), amplifier(water, Effects.field_76424_c), amplifier(water, Effects.field_76430_j),
                amplifier(water, Effects.field_76422_e), amplifier(water, Effects.field_205136_C)));
        // -1 for the "none" player shows that the passives go only to cursed players.
        assertEquals(-1, amplifier(none, Effects.field_76420_g));
    }

    @Test
    void passivesFollowDayHeightAndWeather() {
        ServerPlayerEntity light = cursed("LIGHT"), shadow = cursed("SHADOW"), lowEarth = cursed("EARTH"), highEarth = cursed("EARTH"), storm = cursed("STORM");
        // Earth's passive depends on height. A player at y 63 must get amplifier 1 of
        // Effects.field_76420_g and one at y 64 amplifier 0.
        lowEarth.func_70107_b(0, 63, 0);
        highEarth.func_70107_b(0, 64, 0);
        world.tick();
        // Before the time change, LIGHT has amplifier 1 of Effects.field_76420_g and none of
        // Effects.field_76424_c, SHADOW has none of Effects.field_76420_g, and STORM has amplifier
        // 0.
        assertEquals(List.of(1, -1, 0, -1, 1, 0, 0), List.of(amplifier(light, Effects.field_76420_g), amplifier(light, Effects.field_76424_c), amplifier(light, Effects.field_76439_r),
                amplifier(shadow, Effects.field_76420_g), amplifier(lowEarth, Effects.field_76420_g), amplifier(highEarth, Effects.field_76420_g), amplifier(storm, Effects.field_76420_g)));
        // After func_241114_a_(13000) with rain on, SHADOW and STORM must both reach amplifier 1
        // within two ticks.
        world.func_241114_a_(13000);
        world.setRaining(true);
        world.tick();
        world.tick();
        assertEquals(List.of(1, 1), List.of(amplifier(shadow, Effects.field_76420_g), amplifier(storm, Effects.field_76420_g)));
    }

    @Test
    void curseItemsOnTheGroundNeverExpireAndAreLeftOutOfExplosions() {
        ItemEntity tossedCurse = player.tossItem(new ItemStack(EUItems.WATERCURSE.get()));
        ItemEntity battery = player.tossItem(new ItemStack(EUItems.BATTERY.get()));
        ItemEntity droppedCurse = new ItemEntity(world, 0, 1.3, 0, new ItemStack(EUItems.EQUINOXCURSE.get()));
        world.func_217376_c(droppedCurse);
        // A curse tossed by a player and one added directly as an ItemEntity both report true from
        // func_190530_aW. The battery, which is not a curse, reports false.
        assertEquals(List.of(true, false, true), List.of(tossedCurse.func_190530_aW(), battery.func_190530_aW(), droppedCurse.func_190530_aW()));

        // An explosion of power 2.0 with Explosion.Mode.NONE at the dropped curse's own spot. The
        // listener records which entities it affects.
        world.func_217398_a(null, 0, 1.3, 0, 2.0F, false, Explosion.Mode.NONE);
        // Only the player and the battery are affected. Both curse items are missing from the list
        // even though one lies at the centre of the blast.
        assertEquals(List.of(player, battery), exploded);
        // The battery was in the affected list, so the blast removed it.
        assertTrue(battery.removed);

        ItemEntity expiring = player.tossItem(new ItemStack(EUItems.BATTERY.get()));
        // Over 6000 ticks the newly tossed battery must be removed, while both curse items must
        // remain as the only items left.
        for (int tick = 0; tick < 6000; tick++) world.tick();
        assertTrue(expiring.removed);
        assertEquals(List.of(tossedCurse, droppedCurse), all(world, ItemEntity.class));
    }
}
