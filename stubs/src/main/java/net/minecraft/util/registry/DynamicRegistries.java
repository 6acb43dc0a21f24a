// Stand-in for the game's DynamicRegistries: the template pool registry reads each pool, when first asked
// for, from data/<namespace>/worldgen/template_pool/<path>.json on the class path.
package net.minecraft.util.registry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class DynamicRegistries {
    private static final Pattern LOCATION = Pattern.compile("\"location\"\\s*:\\s*\"([^\"]+)\"");

    private final Registry<JigsawPattern> pools = new Registry<>() {
        @Override
        public JigsawPattern func_82594_a(ResourceLocation id) {
            JigsawPattern pool = super.func_82594_a(id);
            return pool != null || id == null ? pool : Registry.func_218322_a(this, id, load(id));
        }
    };

    @SuppressWarnings("unchecked")
    public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
        // Only the template pool registry is held and any other key throws, while the game's holds
        // every dynamic registry.
        if (!key.equals(Registry.field_243555_ax)) throw new IllegalArgumentException("Missing registry: " + key);
        return (Registry<E>) pools;
    }

    private static JigsawPattern load(ResourceLocation id) {
        String path = "data/" + id.func_110624_b() + "/worldgen/template_pool/" + id.getPath() + ".json";
        try (InputStream in = DynamicRegistries.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            List<ResourceLocation> elements = new ArrayList<>();
            // Every "location" string in the file, however nested, becomes one element; weights,
            // projections and processors, which the game's codec reads, are ignored.
            Matcher matcher = LOCATION.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (matcher.find()) elements.add(new ResourceLocation(matcher.group(1)));
            return new JigsawPattern(id, elements);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
