// Stand-in for Forge's NetworkEvent.Context: the packet's sender; queued work runs at once, as it does
// when the packet is already on the server thread.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) { this.sender = sender; }

        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }

        public ServerPlayerEntity getSender() { return sender; }

        public void setPacketHandled(boolean packetHandled) {}
    }
}
