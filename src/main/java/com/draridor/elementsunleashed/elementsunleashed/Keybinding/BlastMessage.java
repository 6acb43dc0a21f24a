/*
 * A packet whose handler fires its sender's curse projectile. encode and decode carry a single
 * int, key, which handle only prints; the ball chosen comes from the sender's ICurse capability
 * instead. On the main thread, when the blast cooldown is exactly 0, the curse string picks a
 * BasicFireBall subclass and the matching curse item stack, and sets the blast cooldown. The ball
 * is then placed two blocks above the player and added to the player's world, starting along
 * func_70040_Z.
 */
package com.draridor.elementsunleashed.elementsunleashed.Keybinding;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.AetherLightningBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.BasicFireBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.EarthBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.EquinoxBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.FireCurseBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.LightBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.LightningBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.PromFireBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.ShadowBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.StormBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.WaterBall;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.WindBall;
import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class BlastMessage {
	/**
	 * Written and read on the wire, but handle only prints it.
	 */
	public int key;

	public BlastMessage() {

	}

	public BlastMessage(int key) {
		this.key = key;
	}

	/**
	 * Writes exactly one int; decode must read that same single int back.
	 */
	public static void encode(BlastMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.key);
	}

	public static BlastMessage decode(PacketBuffer buffer) {
		return new BlastMessage(buffer.readInt());
	}

	public static void handle(BlastMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		final NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the body later on the main thread, where world and capability access
		// happens; handle itself returns at once.
		context.enqueueWork(() -> {
			ServerPlayerEntity player = context.getSender();
			// A sender without the curse capability makes the queued task throw
			// IllegalArgumentException, so nothing spawns and no cooldown is set.
			ICurse Curse = player.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(()-> new IllegalArgumentException("getting value in packet receiver"));
			// Only an exact 0 lets a blast through; the cases below set it to 100 or 200.
			if (Curse.getBlastCooldown() == 0) {
				// Stays null for any curse string without a case, such as "INFINITY", which skips
				// the spawn and leaves the cooldown unchanged.
				BasicFireBall ball = null;
				// A curse of "none" skips the switch entirely.
				if (!Curse.getCurse().equals("none")) {
					switch (Curse.getCurse()) {
						case "WATER":
							// WATER has the shorter cooldown of 100; every other case here uses
							// 200.
							Curse.blastcooldown(100);
							// The three components of the player's func_70040_Z() become the
							// ball's acceleration, so each ball starts off along that vector.
							ball = new WaterBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							// Each case gives func_213898_b a stack of the curse item registered
							// for the same element.
							ball.func_213898_b(new ItemStack(EUItems.WATERCURSE.get()));
							break;
						case "FIRE":
							Curse.blastcooldown(200);
							ball = new FireCurseBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.FIRECURSE.get()));
							break;
						case "LIGHT":
							Curse.blastcooldown(200);
							ball = new LightBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.LIGHTCURSE.get()));
							break;
						case "SHADOW":
							Curse.blastcooldown(200);
							ball = new ShadowBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.SHADOWCURSE.get()));
							break;
						case "EARTH":
							Curse.blastcooldown(200);
							ball = new EarthBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.EARTHCURSE.get()));
							break;
						case "WIND":
							Curse.blastcooldown(200);
							ball = new WindBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.WINDCURSE.get()));
							break;
						case "LIGHTNING":
							Curse.blastcooldown(200);
							ball = new LightningBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.LIGHTNINGCURSE.get()));
							break;
						case "AETHERLIGHTNING":
							Curse.blastcooldown(200);
							ball = new AetherLightningBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.AETHERLIGHTNINGCURSE.get()));
							break;
						case "EQUINOX":
							Curse.blastcooldown(200);
							ball = new EquinoxBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.EQUINOXCURSE.get()));
							break;
						case "PROMFIRE":
							Curse.blastcooldown(200);
							ball = new PromFireBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.PROMFIRECURSE.get()));
							break;
						case "STORM":
							Curse.blastcooldown(200);
							ball = new StormBall(player.field_70170_p, player, player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c);
							ball.func_213898_b(new ItemStack(EUItems.STORMCURSE.get()));
							break;
						default:
							break;
					}
					// Example: curse FIRE with blast cooldown 0 sets the cooldown to 200, builds a
					// FireCurseBall holding a FIRECURSE stack, and here moves it above the player
					// and adds it to the world.
					if (ball != null) {
						// Spawn the projectile two blocks above the player
						ball.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_() + 2, player.func_226281_cx_());
						player.field_70170_p.func_217376_c(ball);
					}
				}
			}
			// Runs for every packet, whatever the cooldown or the curse.
			System.out.println(message.key);
		});
		// Marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}
}
