// Stand-in for the game's Blocks (only the one the mod names).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(Material.EARTH).func_200943_b(0.5F)).setRegistryName(new ResourceLocation("dirt"));
}
