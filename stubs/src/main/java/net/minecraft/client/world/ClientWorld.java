// Stand-in for the game's ClientWorld: the client's copy of a world (isRemote true).
package net.minecraft.client.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.chunk.AbstractChunkProvider;

public class ClientWorld extends World {
    private final AbstractChunkProvider chunkProvider = new AbstractChunkProvider() {};

    public ClientWorld(RegistryKey<World> dimension) { super(dimension, true); }

    @Override
    public AbstractChunkProvider func_72863_F() { return chunkProvider; }
}
