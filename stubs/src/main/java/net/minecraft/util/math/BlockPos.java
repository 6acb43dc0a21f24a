// Stand-in for the game's BlockPos.
package net.minecraft.util.math;

public record BlockPos(int getX, int getY, int getZ) {}
