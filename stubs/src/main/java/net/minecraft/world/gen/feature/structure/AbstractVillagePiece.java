// Stand-in for the game's AbstractVillagePiece: one placed pool element.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class AbstractVillagePiece extends StructurePiece {
    private final JigsawPiece jigsawPiece;
    private final BlockPos pos;

    /**
     * Ground level delta, rotation and templates are discarded, where the game's piece keeps them.
     */
    public AbstractVillagePiece(TemplateManager templates, JigsawPiece jigsawPiece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox bounds) {
        super(bounds);
        this.jigsawPiece = jigsawPiece;
        this.pos = pos;
    }

    public JigsawPiece getJigsawPiece() { return jigsawPiece; }

    public BlockPos getPos() { return pos; }
}
