// Stand-in for the game's ServerWorld.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class ServerWorld extends World {
    private final MinecraftServer server;
    private final ServerChunkProvider chunkProvider;

    /**
     * Built from server, dimension and generator only; the game's constructor also takes world
     * info, dimension type and more.
     */
    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, ChunkGenerator generator) {
        super(dimension, false);
        this.server = server;
        this.chunkProvider = new ServerChunkProvider(generator);
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public ServerChunkProvider func_72863_F() { return chunkProvider; }

    public void func_241114_a_(long time) { dayTime = time; }
}
