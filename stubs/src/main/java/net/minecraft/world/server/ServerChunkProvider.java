// Stand-in for the game's ServerChunkProvider: holds the world's chunk generator.
package net.minecraft.world.server;

import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider extends AbstractChunkProvider {
    public final ChunkGenerator field_186029_c;

    public ServerChunkProvider(ChunkGenerator generator) { this.field_186029_c = generator; }
}
