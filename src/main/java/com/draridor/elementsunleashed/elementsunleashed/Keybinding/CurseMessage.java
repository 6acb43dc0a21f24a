/*
 * A packet whose handler triggers its sender's curse ability instead of a projectile. It follows
 * BlastMessage: one int key that is only printed, the ICurse capability read on the main thread,
 * and a switch on the curse string. The gate here is getCooldown, which each case resets through
 * cooldown. The cases apply effects, call func_70015_d, func_70691_i, func_70024_g or
 * func_241114_a_, and strike lightning bolts near the player.
 */
package com.draridor.elementsunleashed.elementsunleashed.Keybinding;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.network.NetworkEvent;

public class CurseMessage {
	public int key;

	public CurseMessage() {

	}

	public CurseMessage(int key) {
		this.key = key;
	}

	public static void encode(CurseMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.key);
	}

	public static CurseMessage decode(PacketBuffer buffer) {
		return new CurseMessage(buffer.readInt());
	}

	public static void handle(CurseMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		final NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayerEntity player = context.getSender();
			// Throws IllegalArgumentException inside the queued task when the sender lacks the
			// capability, so nothing happens.
			ICurse Curse = player.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(()-> new IllegalArgumentException("getting value in packet receiver"));
			// Only an exact 0 passes. The switch has no default, so "none" or an unlisted string
			// does nothing and leaves the cooldown as it is.
			if (Curse.getCooldown() == 0) {
				switch (Curse.getCurse()) {
					case "WATER":
						Curse.cooldown(2000);
						// EffectInstance takes a duration of 100 ticks and amplifier 1, five
						// seconds at level II.
						player.func_195064_c(new EffectInstance(Effects.field_206827_D, 100, 1));
						break;
					case "FIRE":
						Curse.cooldown(2000);
						player.func_70015_d(3);
						player.func_70691_i(20);
						break;
					case "LIGHT":
						// LIGHT passes 24000 and SHADOW 13000 to the same func_241114_a_ call;
						// both set the cooldown only after that call.
						player.func_71121_q().func_241114_a_(24000);
						Curse.cooldown(2000);
						break;
					case "SHADOW":
						player.func_71121_q().func_241114_a_(13000);
						Curse.cooldown(2000);
						break;
					case "EARTH":
						Curse.cooldown(2000);
						// Same duration as WATER but amplifier 2, level III.
						player.func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 2));
						break;
					case "WIND":
						// Adds 1.5 to the Y component only; WIND and LIGHTNING share the lowest
						// cooldown, 200.
						player.func_70024_g(0.0D, 1.5D, 0.0D);
						player.field_70133_I = true;
						Curse.cooldown(200);
						break;
					case "LIGHTNING":
						Curse.cooldown(200);
						// nextInt(10) yields 0 to 9 and is added to X and Z only, so each bolt
						// lands at the player's Y inside a 10 by 10 square on the positive side.
						// Example: a player at X 100, Z 50 gets bolts between X 100 and 109 and
						// between Z 50 and 59.
						Random rand = new Random();
						LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						LightningBoltEntity lightning2 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						LightningBoltEntity lightning3 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						lightning.func_70107_b(player.func_226277_ct_() + rand.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand.nextInt(10));
						lightning2.func_70107_b(player.func_226277_ct_() + rand.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand.nextInt(10));
						lightning3.func_70107_b(player.func_226277_ct_() + rand.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand.nextInt(10));
						player.field_70170_p.func_217376_c(lightning);
						player.field_70170_p.func_217376_c(lightning2);
						player.field_70170_p.func_217376_c(lightning3);
						break;
					case "AETHERLIGHTNING":
						// The same three-bolt pattern as LIGHTNING, plus the LIGHT call with
						// 24000, at cooldown 1500.
						Random rand2 = new Random();
						LightningBoltEntity lightning4 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						LightningBoltEntity lightning5 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						LightningBoltEntity lightning6 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						lightning4.func_70107_b(player.func_226277_ct_() + rand2.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand2.nextInt(10));
						lightning5.func_70107_b(player.func_226277_ct_() + rand2.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand2.nextInt(10));
						lightning6.func_70107_b(player.func_226277_ct_() + rand2.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand2.nextInt(10));
						player.field_70170_p.func_217376_c(lightning4);
						player.field_70170_p.func_217376_c(lightning5);
						player.field_70170_p.func_217376_c(lightning6);
						player.func_71121_q().func_241114_a_(24000);
						Curse.cooldown(1500);
						break;
					case "EQUINOX":
						// The cooldown is set before the two func_72935_r checks.
						Curse.cooldown(1500);
						if (player.func_71121_q().func_72935_r()) {
							player.func_71121_q().func_241114_a_(13000);
						}
						if (!player.func_71121_q().func_72935_r()) {
							player.func_71121_q().func_241114_a_(24000);
						}
						player.func_70691_i(10);
						break;
					case "PROMFIRE":
						Curse.cooldown(2000);
						// Combines the WIND lift with the FIRE calls, but passes 40 instead of 20
						// to func_70691_i.
						player.func_70024_g(0.0D, 1.5D, 0.0D);
						player.field_70133_I = true;
						player.func_70015_d(3);
						player.func_70691_i(40);
						break;
					case "STORM":
						// Three bolts placed as in LIGHTNING, followed by the WIND lift, at
						// cooldown 400.
						Random rand3 = new Random();
						LightningBoltEntity lightning7 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						LightningBoltEntity lightning8 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						LightningBoltEntity lightning9 = new LightningBoltEntity(EntityType.field_200728_aG, player.field_70170_p);
						lightning7.func_70107_b(player.func_226277_ct_() + rand3.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand3.nextInt(10));
						lightning8.func_70107_b(player.func_226277_ct_() + rand3.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand3.nextInt(10));
						lightning9.func_70107_b(player.func_226277_ct_() + rand3.nextInt(10), player.func_226278_cu_(), player.func_226281_cx_() + rand3.nextInt(10));
						player.field_70170_p.func_217376_c(lightning7);
						player.field_70170_p.func_217376_c(lightning8);
						player.field_70170_p.func_217376_c(lightning9);
						player.func_70024_g(0.0D, 1.5D, 0.0D);
						player.field_70133_I = true;
						Curse.cooldown(400);
						break;
					// INFINITY matches but does nothing and sets no cooldown.
					case "INFINITY":
						break;
				}
			}
			// Printed for every packet, even when the cooldown blocks the ability.
			System.out.println(message.key);
		});
		context.setPacketHandled(true);
	}
}
