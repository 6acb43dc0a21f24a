// Stand-in for the game's MutableBoundingBox.
package net.minecraft.util.math;

public record MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    public MutableBoundingBox union(MutableBoundingBox other) {
        return new MutableBoundingBox(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ), Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
    }
}
