// Stand-in for Forge's SimpleChannel: sendToServer encodes the message with its index, decodes it by
// that index and hands it to the handler with the client's player on the integrated server as sender.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private record Codec<M>(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
    private final Map<Integer, Codec<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        Codec<MSG> codec = new Codec<>(index, encoder, decoder, messageConsumer);
        byType.put(messageType, codec);
        byIndex.put(index, codec);
    }

    @SuppressWarnings("unchecked")
    public <MSG> void sendToServer(MSG message) {
        Codec<MSG> codec = (Codec<MSG>) byType.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message on " + name + ": " + message.getClass());
        PacketBuffer buffer = new PacketBuffer();
        buffer.writeByte(codec.index());
        codec.encoder().accept(message, buffer);
        // The handler runs at once on the calling thread, unlike Forge, where the packet goes over
        // the connection and the server handles it later on its network thread.
        receive(buffer, new NetworkEvent.Context(Minecraft.func_71410_x().getServerPlayer()));
    }

    @SuppressWarnings("unchecked")
    private <MSG> void receive(PacketBuffer buffer, NetworkEvent.Context context) {
        Codec<MSG> codec = (Codec<MSG>) byIndex.get((int) buffer.readByte());
        codec.handler().accept(codec.decoder().apply(buffer), () -> context);
    }
}
