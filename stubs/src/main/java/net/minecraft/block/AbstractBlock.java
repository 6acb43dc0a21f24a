// Stand-in for the game's AbstractBlock and its Properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Only the material, hardness and resistance, tool need and harvest level and tool are kept here,
 * in public fields; the game's Properties keeps its settings private and carries more, such as
 * sound and light.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Properties properties;

    public AbstractBlock(Properties properties) { this.properties = properties; }

    public static class Properties {
        public final Material material;
        public float hardness;
        public float resistance;
        public boolean requiresTool;
        public int harvestLevel = -1;
        public ToolType harvestTool;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }

        public Properties func_200943_b(float hardnessAndResistance) {
            hardness = hardnessAndResistance;
            resistance = hardnessAndResistance;
            return this;
        }

        public Properties func_235861_h_() {
            requiresTool = true;
            return this;
        }

        public Properties harvestLevel(int harvestLevel) {
            this.harvestLevel = harvestLevel;
            return this;
        }

        public Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }
    }
}
