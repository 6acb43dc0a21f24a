// Stand-in for the game's AbstractChunkProvider.
package net.minecraft.world.chunk;

public abstract class AbstractChunkProvider {}
