// Stand-in for the game's MutableBoundingBox.
package net.minecraft.util.math;

public record MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {}
