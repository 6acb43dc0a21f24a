// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.gen.feature.structure.Structure;

@SuppressWarnings("unchecked")
public class ForgeRegistries {
    /**
     * Only four registries exist here; Forge defines many more.
     */
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>((Class<EntityType<?>>) (Class<?>) EntityType.class);
    public static final ForgeRegistry<Structure<?>> STRUCTURE_FEATURES = new ForgeRegistry<>((Class<Structure<?>>) (Class<?>) Structure.class);
}
