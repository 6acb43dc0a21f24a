// Stand-in for the game's StructurePiece.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;

public abstract class StructurePiece {
    protected MutableBoundingBox boundingBox;

    /**
     * Takes the box directly; the game's constructor takes a piece type and an int.
     */
    protected StructurePiece(MutableBoundingBox boundingBox) { this.boundingBox = boundingBox; }

    public MutableBoundingBox getBoundingBox() { return boundingBox; }
}
