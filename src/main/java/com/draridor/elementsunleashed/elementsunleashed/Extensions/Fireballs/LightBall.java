/*
 * On impact on the server, applies one effect to the nearest player within 5 blocks, adds fire
 * when the target's world passes a check, removes the ball, and then runs the fireball's own
 * impact handling.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile fired for the LIGHT curse by BlastMessage.
 */
public class LightBall extends BasicFireBall {
	public LightBall(EntityType<? extends FireballEntity> entityType, World world) {
		super(entityType, world);
	}

	public LightBall(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	public LightBall(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) { super(worldIn, shooter, accelX, accelY, accelZ); }

	/**
	 * Target lookup, a server-only effect, removal, and finally the superclass impact, in that
	 * order.
	 */
	@Override
	protected void func_70227_a(RayTraceResult result) {
		// The nearest player within 5.0 of the ball, or null.
		PlayerEntity PotentialTarget = field_70170_p.func_217366_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 5.0D, false);

		// Nothing below runs when field_72995_K is true.
		if (!field_70170_p.field_72995_K) {
			if (PotentialTarget != null) {
				// Effects.field_76440_q for 60 ticks at amplifier 1. This is the same instance
				// ShadowBall gives, and half the duration of EquinoxBall's.
				PotentialTarget.func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 1));
				// The fire depends on func_72935_r() of the target's own world, so an identical
				// hit can leave the target unburnt. BallTest's light case expects burning, so its
				// world passes this check.
				if (PotentialTarget.field_70170_p.func_72935_r())
					PotentialTarget.func_70015_d(3);
			}

			// Removed even without a target.
			func_70106_y();
		}

		// Runs after removal and gives the explosion damage BallTest checks.
		super.func_70227_a(result);
	}
}
