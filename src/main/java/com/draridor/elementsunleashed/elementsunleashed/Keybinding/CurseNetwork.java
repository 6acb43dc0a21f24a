/*
 * Creates the mod's one network channel, "elementsunleashed:network", and registers both key-press
 * packets on it. init must run on both sides before either message is sent. Each side accepts the
 * other only if it reports exactly "0.1.0".
 */
package com.draridor.elementsunleashed.elementsunleashed.Keybinding;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class CurseNetwork {
	public static final String NETWORK_VERSION = "0.1.0";

	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("elementsunleashed", "network"), () -> NETWORK_VERSION, version -> version.equals(NETWORK_VERSION), version -> version.equals(NETWORK_VERSION));

	public static void init() {
		// Discriminators 0 and 1 identify the message classes on the wire, so a new message needs
		// an unused number and the same one on both sides.
		CHANNEL.registerMessage(0, CurseMessage.class, CurseMessage::encode, CurseMessage::decode, CurseMessage::handle);
		CHANNEL.registerMessage(1, BlastMessage.class, BlastMessage::encode, BlastMessage::decode, BlastMessage::handle);
	}
}
