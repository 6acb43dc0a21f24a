// Stand-in for the game's jigsaw assembly, kept plain: it places one piece, a random element of the
// start pool, at the position (on the generator's surface when asked), and follows no jigsaw connections.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.Random;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class JigsawManager {
    public interface IPieceFactory {
        AbstractVillagePiece create(TemplateManager templates, JigsawPiece jigsawPiece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox bounds);
    }

    public static void func_242837_a(DynamicRegistries registries, VillageConfig config, IPieceFactory pieceFactory, ChunkGenerator generator, TemplateManager templates, BlockPos pos, List<? super AbstractVillagePiece> pieces, Random random, boolean intersecting, boolean placeAtHeightmap) {
        JigsawPattern pool = config.func_242810_c().get();
        if (pool == null || pool.getElements().isEmpty()) return;
        JigsawPiece start = pool.getElements().get(random.nextInt(pool.getElements().size()));
        int y = placeAtHeightmap ? generator.getSurfaceHeight(pos.getX(), pos.getZ()) : pos.getY();
        BlockPos at = new BlockPos(pos.getX(), y, pos.getZ());
        pieces.add(pieceFactory.create(templates, start, at, 0, Rotation.NONE, new MutableBoundingBox(at.getX(), y, at.getZ(), at.getX(), y, at.getZ())));
    }
}
