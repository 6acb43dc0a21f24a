/*
 * On impact on the server, spawns a lightning bolt where the ball is and removes the ball, and
 * then runs the fireball's own impact handling. No player is looked up.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Projectile fired for the LIGHTNING curse by BlastMessage.
 */
public class LightningBall extends BasicFireBall {
	public LightningBall(EntityType<? extends FireballEntity> entityType, World world) {
		super(entityType, world);
	}

	public LightningBall(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	public LightningBall(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) { super(worldIn, shooter, accelX, accelY, accelZ); }

	/**
	 * No player is searched for, so BallTest's lightning case accepts any target state and checks
	 * only that a bolt exists.
	 */
	@Override
	protected void func_70227_a(RayTraceResult result) {
		// The bolt is spawned only when field_72995_K is false, so one impact adds one bolt rather
		// than a copy on each side.
		if (!field_70170_p.field_72995_K) {
			LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, field_70170_p);
			// The bolt is placed at the ball's coordinates before it is added, so it strikes where
			// the ball hit.
			lightning.func_70107_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
			field_70170_p.func_217376_c(lightning);

			// The ball is removed after the bolt is added.
			func_70106_y();
		}

		// Runs after removal. BallTest expects both the bolt and the explosion damage.
		super.func_70227_a(result);
	}
}
