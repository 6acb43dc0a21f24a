/*
 * Tests the element balls in a running game world, using the server, world, player and helpers of
 * the Game base class. The first test uses hit() for each ball in turn: it fires the ball along
 * the x axis at a player three blocks away and ticks the world until the ball is removed. It then
 * checks the ball's effect, the explosion damage and whether a lightning bolt exists. The second
 * test checks that a player eight blocks from the impact gets nothing, and that seven registered
 * entity types build the matching ball classes.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import static org.junit.jupiter.api.Assertions.*;

import com.draridor.elementsunleashed.elementsunleashed.Entities.EUEntities;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.*;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class BallTest extends Game {
    /**
     * Matches the seven-argument position constructor each ball has, so method references such as
     * WaterBall::new fit.
     */
    interface Ball {
        BasicFireBall make(World world, double x, double y, double z, double accelX, double accelY, double accelZ);
    }

    /**
     * Passes only when the effect is present at exactly this amplifier. A missing effect fails the
     * null check before getAmplifier is read.
     */
    static Predicate<PlayerEntity> effect(Effect effect, int amplifier) {
        return target -> target.func_70660_b(effect) != null && target.func_70660_b(effect).getAmplifier() == amplifier;
    }

    static final Predicate<PlayerEntity> BURNING = PlayerEntity::func_70027_ad;
    /**
     * The negation of BURNING. Balls that call func_70066_B are tested against it, starting from a
     * target that is on fire.
     */
    static final Predicate<PlayerEntity> EXTINGUISHED = BURNING.negate();

    /** Fires the ball at a burning or a plain player three blocks ahead and ticks the world until it hits. */
    void hit(String name, Ball ball, boolean burning, Predicate<PlayerEntity> effect, boolean bolt) {
        startServer();
        ServerPlayerEntity target = server.joinPlayer();
        // Three blocks along x from the ball's start at x 0, at the same height 64. That is inside
        // the 5.0 search radius.
        target.func_70107_b(3, 64, 0);
        // Only the water, wind and storm cases pass true, so an extinguished result shows that the
        // ball did it.
        if (burning) target.func_70015_d(10);
        // Acceleration 1, 0, 0 sends the ball straight along x toward the target.
        BasicFireBall fired = ball.make(world, 0, 64, 0, 1, 0, 0);
        world.func_217376_c(fired);
        // At most 40 ticks. The loop stops as soon as the ball is removed, so no further ticks run
        // before the checks.
        for (int tick = 0; tick < 40 && !fired.removed; tick++) world.tick();
        // Fails if 40 ticks pass without an impact.
        assertTrue(fired.removed, name);
        // Removal must also take the ball out of the world's entity list.
        assertFalse(world.getEntities().contains(fired), name);
        assertTrue(effect.test(target), name);
        // Health below the starting 20.0 shows that the super impact call still exploded after the
        // ball removed itself.
        assertTrue(target.func_110143_aJ() < 20.0F, name + " explodes");
        // A bolt is expected exactly for the lightning, storm and aetherlightning cases. Every
        // other case must leave none.
        assertEquals(bolt, !all(world, LightningBoltEntity.class).isEmpty(), name);
    }

    @Test
    void eachBallGivesTheNearestPlayerItsElementThenExplodes() {
        hit("water", WaterBall::new, true, EXTINGUISHED, false);
        hit("fire", FireCurseBall::new, false, BURNING, false);
        // Light expects burning, so the world here must pass LightBall's func_72935_r check.
        hit("light", LightBall::new, false, effect(Effects.field_76440_q, 1).and(BURNING), false);
        hit("shadow", ShadowBall::new, false, effect(Effects.field_76440_q, 1).and(effect(Effects.field_82731_v, 0)), false);
        hit("earth", EarthBall::new, false, effect(Effects.field_76437_t, 1), false);
        hit("wind", WindBall::new, true, EXTINGUISHED.and(effect(Effects.field_76421_d, 1)), false);
        // Lightning gives no player effect, so the predicate accepts anything and only the bolt is
        // checked.
        hit("lightning", LightningBall::new, false, target -> true, true);
        hit("equinox", EquinoxBall::new, false, effect(Effects.field_76440_q, 2), false);
        hit("promfire", PromFireBall::new, false, BURNING, false);
        // Storm must both put out the fire and spawn a bolt.
        hit("storm", StormBall::new, true, EXTINGUISHED, true);
        hit("aetherlightning", AetherLightningBall::new, false, effect(Effects.field_76440_q, 1), true);
    }

    @Test
    void aBallSparesPlayersFartherThanFiveAndTheRegisteredTypesBuildTheirBalls() {
        // The pig stands where hit() puts its target, so the ball still has something to strike at
        // x 3.
        PigEntity pig = EntityType.PIG.create(world);
        pig.func_70107_b(3, 64, 0);
        world.func_217376_c(pig);
        // The player is at z 8: 8 blocks from an impact near (3, 64, 0), beyond the 5.0 radius.
        player.func_70107_b(3, 64, 8);
        ShadowBall ball = new ShadowBall(world, 0, 64, 0, 1, 0, 0);
        world.func_217376_c(ball);
        for (int tick = 0; tick < 40 && !ball.removed; tick++) world.tick();
        assertTrue(ball.removed);
        // With no Effects.field_76440_q on the player, the radius was respected even though the
        // ball did hit.
        assertNull(player.func_70660_b(Effects.field_76440_q));

        // Seven types are checked. Each factory must produce exactly the listed class, not
        // BasicFireBall or a sibling ball.
        Map.of(EUEntities.WATERBALL, WaterBall.class, EUEntities.FIRECURSEBALL, FireCurseBall.class, EUEntities.LIGHTBALL, LightBall.class, EUEntities.SHADOWBALL, ShadowBall.class,
                EUEntities.EARTHBALL, EarthBall.class, EUEntities.WINDBALL, WindBall.class, EUEntities.LIGHTNINGBALL, LightningBall.class)
                .forEach((type, ballClass) -> assertEquals(ballClass, type.get().create(world).getClass()));
    }
}
