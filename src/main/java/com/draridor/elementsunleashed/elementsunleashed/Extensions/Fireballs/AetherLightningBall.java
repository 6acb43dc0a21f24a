/*
 * A fireball whose impact handler, on the side where field_72995_K is false, may strike a
 * lightning bolt where the ball is, gives an effect to the PlayerEntity found by func_217366_a,
 * and calls func_70106_y, then hands over to BasicFireBall's own impact handling. BlastMessage
 * builds it for the AETHERLIGHTNING curse, passing the shooter and the three components of the
 * shooter's func_70040_Z.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class AetherLightningBall extends BasicFireBall {
	public AetherLightningBall(EntityType<? extends FireballEntity> entityType, World world) {
		super(entityType, world);
	}

	public AetherLightningBall(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	/**
	 * Constructor used by BlastMessage; the three values go straight to the superclass as the
	 * ball's acceleration.
	 */
	public AetherLightningBall(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) { super(worldIn, shooter, accelX, accelY, accelZ); }

	@Override
	protected void func_70227_a(RayTraceResult result) {
		// Looked up on both sides, before the side check, at the ball's current coordinates with
		// 5.0D and false; the result may be null, which the later check guards.
		PlayerEntity PotentialTarget = field_70170_p.func_217366_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 5.0D, false);

		// The bolt, the effect and func_70106_y run only when field_72995_K is false, and the bolt
		// only when mob griefing is allowed. super.func_70227_a still runs on both sides afterwards.
		if (!field_70170_p.field_72995_K) {
			if (ForgeEventFactory.getMobGriefingEvent(field_70170_p, func_234616_v_())) {
				// The bolt is moved to the ball's own coordinates before func_217376_c adds it to
				// the world, so it strikes where the impact happened.
				LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, field_70170_p);
				lightning.func_70107_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
				field_70170_p.func_217376_c(lightning);
			}
			if (PotentialTarget != null) {
				// EffectInstance takes a duration of 60 ticks and amplifier 1, that is three
				// seconds at level II.
				PotentialTarget.func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 1));
			}

			func_70106_y();
		}

		super.func_70227_a(result);
	}
}
