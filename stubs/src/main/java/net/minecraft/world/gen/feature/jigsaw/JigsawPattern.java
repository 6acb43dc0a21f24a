// Stand-in for the game's JigsawPattern: a template pool.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;

public class JigsawPattern {
    private final ResourceLocation name;
    private final List<JigsawPiece> elements;

    public JigsawPattern(ResourceLocation name, List<ResourceLocation> elements) {
        this.name = name;
        this.elements = elements.stream().map(JigsawPiece::new).collect(Collectors.toList());
    }

    public ResourceLocation getName() { return name; }

    public List<JigsawPiece> getElements() { return elements; }
}
