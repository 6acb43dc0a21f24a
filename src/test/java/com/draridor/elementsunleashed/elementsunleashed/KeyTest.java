/*
 * Drives the mod's two key bindings by pressing keys and mouse buttons through Minecraft's
 * singleton. It checks the press's effect on the players' curse data, effects and motion, on world
 * values and on the world's entities. Abilities are started by setting a curse, zeroing the
 * cooldown and pressing R, while F fires the curse's ball. Before each test, presses still counted
 * on either binding are drained.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import static org.junit.jupiter.api.Assertions.*;

import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.*;
import com.draridor.elementsunleashed.elementsunleashed.Keybinding.KeybindInit;
import com.draridor.elementsunleashed.elementsunleashed.Utils.CurseItemStackRetrieve;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class KeyTest extends Game {
    final Minecraft mc = Minecraft.func_71410_x();

    @BeforeEach
    void releaseKeys() {
        // Each call takes one counted press (see KeyBinding), so the loop stops once both counts
        // are zero. Presses a test leaves unread would otherwise fire in the next test.
        while (KeybindInit.abilityKey.func_151468_f() || KeybindInit.blastKey.func_151468_f()) {}
    }

    /**
     * Clears the cooldown before pressing R, the ability key's default binding, so a cooldown left
     * by a previous ability does not block the press.
     */
    void ability(String curse) {
        curse(player).set(curse);
        curse(player).cooldown(0);
        mc.pressKey(GLFW.GLFW_KEY_R);
    }

    @Test
    void abilityKeyRunsTheCurseAbilityOncePerCooldown() {
        // WATER gives an effect at amplifier 1 and a 2000 cooldown. Switching to FIRE without
        // clearing the cooldown makes the next press do nothing: the player is not set burning and
        // the cooldown stays 2000.
        ability("WATER");
        assertEquals(1, player.func_70660_b(Effects.field_206827_D).getAmplifier());
        assertEquals(2000, curse(player).getCooldown());

        curse(player).set("FIRE");
        mc.pressKey(GLFW.GLFW_KEY_R);
        assertFalse(player.func_70027_ad());
        assertEquals(2000, curse(player).getCooldown());
    }

    @Test
    void abilitiesOfTheOtherCurses() {
        // SHADOW takes the value read by func_72820_D to 13000. From there EQUINOX gives 24000,
        // and after another tick EQUINOX gives 13000 with a 1500 cooldown. LIGHT then gives 24000.
        ability("SHADOW");
        world.tick();
        assertEquals(13000, world.func_72820_D());
        assertFalse(world.func_72935_r());
        ability("EQUINOX");
        assertEquals(24000, world.func_72820_D());
        world.tick();
        ability("EQUINOX");
        assertEquals(13000, world.func_72820_D());
        assertEquals(1500, curse(player).getCooldown());
        ability("LIGHT");
        assertEquals(24000, world.func_72820_D());

        // WIND leaves a motion with y 1.5 (the vector func_213322_ci returns in Entity) and sets
        // field_70133_I. LIGHTNING spawns three bolts with a 200 cooldown, and EARTH gives an
        // effect at amplifier 2.
        ability("WIND");
        assertEquals(1.5, player.func_213322_ci().field_72448_b);
        assertTrue(player.field_70133_I);
        ability("LIGHTNING");
        assertEquals(3, all(world, LightningBoltEntity.class).size());
        assertEquals(200, curse(player).getCooldown());
        ability("EARTH");
        assertEquals(2, player.func_70660_b(Effects.field_76420_g).getAmplifier());
    }

    @Test
    void keysDoNothingWithoutAWorldOrWithAScreenOpen() {
        // Presses are made first with a screen open and then with no client world, and both must
        // be ignored. Each field is restored afterwards so that later tests see the client as it
        // was.
        curse(player).set("LIGHTNING");
        mc.field_71462_r = new Screen();
        mc.pressKey(GLFW.GLFW_KEY_R);
        mc.pressKey(GLFW.GLFW_KEY_F);
        mc.field_71462_r = null;
        ClientWorld clientWorld = mc.field_71441_e;
        mc.field_71441_e = null;
        mc.pressKey(GLFW.GLFW_KEY_R);
        mc.pressKey(GLFW.GLFW_KEY_F);
        mc.field_71441_e = clientWorld;
        // Both cooldowns are still 0 and the player is the only entity, so neither an ability nor
        // a ball ran.
        assertEquals(List.of(0, 0), List.of(curse(player).getCooldown(), curse(player).getBlastCooldown()));
        assertEquals(List.of(player), world.getEntities());
    }

    @Test
    void blastKeyFiresTheCurseBallAlongTheLookOncePerCooldown() {
        curse(player).set("FIRE");
        // At yaw -90 and pitch 0, Entity's look vector is (-sin(-90°), 0, cos(-90°)), which is (1,
        // 0, ~6e-17), hence the 1e-9 tolerance. The ball must start 2 above the player at (10, 72,
        // -5) with acceleration x 0.1 and z 0. The second F press falls within the 200 cooldown
        // and adds nothing.
        player.func_70107_b(10, 70, -5);
        player.rotationYaw = -90;
        mc.pressKey(GLFW.GLFW_KEY_F);
        mc.pressKey(GLFW.GLFW_KEY_F);
        // Index 1, because the list holds the player first and then the one ball.
        FireCurseBall ball = (FireCurseBall) world.getEntities().get(1);
        assertEquals(2, world.getEntities().size());
        assertEquals(List.of(10.0, 72.0, -5.0), List.of(ball.func_226277_ct_(), ball.func_226278_cu_(), ball.func_226281_cx_()));
        assertEquals(0.1, ball.getAcceleration().field_72450_a, 1e-9);
        assertEquals(0.0, ball.getAcceleration().field_72449_c, 1e-9);
        assertEquals(200, curse(player).getBlastCooldown());

        Map<String, Class<?>> balls = Map.ofEntries(Map.entry("WATER", WaterBall.class), Map.entry("FIRE", FireCurseBall.class), Map.entry("LIGHT", LightBall.class),
                Map.entry("SHADOW", ShadowBall.class), Map.entry("EARTH", EarthBall.class), Map.entry("WIND", WindBall.class), Map.entry("LIGHTNING", LightningBall.class),
                Map.entry("AETHERLIGHTNING", AetherLightningBall.class), Map.entry("EQUINOX", EquinoxBall.class), Map.entry("PROMFIRE", PromFireBall.class), Map.entry("STORM", StormBall.class));
        // The test expects each F press to act on the newest joined player, whose blast cooldown
        // is then 100 for WATER and 200 for the rest.
        balls.forEach((curse, type) -> {
            ServerPlayerEntity shooter = server.joinPlayer();
            curse(shooter).set(curse);
            mc.pressKey(GLFW.GLFW_KEY_F);
            // The ball is taken as the last entity added. Its stack must hold the item that
            // CurseItemStackRetrieve.itemRetrieve gives for the curse.
            BasicFireBall fired = (BasicFireBall) world.getEntities().get(world.getEntities().size() - 1);
            assertEquals(type, fired.getClass());
            assertSame(CurseItemStackRetrieve.itemRetrieve(curse).func_77973_b(), fired.getStack().func_77973_b());
            assertEquals(curse.equals("WATER") ? 100 : 200, curse(shooter).getBlastCooldown());
        });

        // A newly joined player with no curse set fires nothing, and its blast cooldown stays 0.
        ServerPlayerEntity uncursed = server.joinPlayer();
        int entities = world.getEntities().size();
        mc.pressKey(GLFW.GLFW_KEY_F);
        assertEquals(entities, world.getEntities().size());
        assertEquals(0, curse(uncursed).getBlastCooldown());
    }

    @Test
    void mouseBoundAbilityKeyWorksTheSame() {
        curse(player).set("WATER");
        // Passing true to bind marks the code as a mouse button (see KeyBinding). The finally
        // block puts the key back on R, so later tests find it there even if the press throws.
        KeybindInit.abilityKey.bind(true, GLFW.GLFW_MOUSE_BUTTON_4);
        try {
            mc.pressMouse(GLFW.GLFW_MOUSE_BUTTON_4);
        } finally {
            KeybindInit.abilityKey.bind(false, GLFW.GLFW_KEY_R);
        }
        assertEquals(2000, curse(player).getCooldown());
        assertNotNull(player.func_70660_b(Effects.field_206827_D));
    }
}
