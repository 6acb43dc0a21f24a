// Stand-in for the game's PacketBuffer (netty's ByteBuf collapsed): bytes written, then read in order.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class PacketBuffer {
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    public PacketBuffer writeByte(int value) {
        buffer.put((byte) value);
        return this;
    }

    public PacketBuffer writeInt(int value) {
        buffer.putInt(value);
        return this;
    }

    public byte readByte() { return buffer.get(readerIndex++); }

    public int readInt() {
        int value = buffer.getInt(readerIndex);
        readerIndex += 4;
        return value;
    }
}
