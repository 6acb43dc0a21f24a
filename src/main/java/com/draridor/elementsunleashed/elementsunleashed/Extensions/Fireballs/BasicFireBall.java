/*
 * Shared base for the element projectiles. Each of its three constructors passes its arguments
 * unchanged to the game's fireball, so the subclasses differ only in how they override the impact
 * handling.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.world.World;

/**
 * Common type of the curse projectiles; hands each constructor on to the game's fireball.
 */
public class BasicFireBall extends FireballEntity {
	/**
	 * This form takes only an entity type and a world, which is the shape an entity type factory
	 * needs. BallTest checks that the registered types build the right subclasses.
	 */
	public BasicFireBall(EntityType<? extends FireballEntity> entityType, World world) {
		super(entityType, world);
	}

	/**
	 * The ball spawns at x, y, z with no shooter. BallTest passes acceleration 1, 0, 0 here to
	 * send a ball along the x axis.
	 */
	public BasicFireBall(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	public BasicFireBall(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) { super(worldIn, shooter, accelX, accelY, accelZ); }
}
