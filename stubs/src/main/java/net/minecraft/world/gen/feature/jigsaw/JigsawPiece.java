// Stand-in for the game's JigsawPiece: a pool element naming its template.
package net.minecraft.world.gen.feature.jigsaw;

import net.minecraft.util.ResourceLocation;

public class JigsawPiece {
    private final ResourceLocation location;

    public JigsawPiece(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }
}
