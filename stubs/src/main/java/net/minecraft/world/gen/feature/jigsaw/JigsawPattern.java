// Stand-in for the game's JigsawPattern: a template pool.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;

public class JigsawPattern {
    private final List<JigsawPiece> elements;

    public JigsawPattern(ResourceLocation name, List<ResourceLocation> elements) {
        // Elements appear once each; the game repeats them by weight.
        this.elements = elements.stream().map(JigsawPiece::new).collect(Collectors.toList());
    }

    public List<JigsawPiece> getElements() { return elements; }
}
