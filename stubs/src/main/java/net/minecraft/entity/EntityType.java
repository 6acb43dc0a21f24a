// Stand-in for the game's EntityType and its Builder (sizes and classification are not kept).
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<LightningBoltEntity> field_200728_aG = Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_206830_a("lightning_bolt");
    public static final EntityType<FireballEntity> FIREBALL = Builder.<FireballEntity>func_220322_a(FireballEntity::new, EntityClassification.MISC).func_206830_a("fireball");
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_206830_a("item");
    public static final EntityType<PlayerEntity> PLAYER = Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_206830_a("player");
    public static final EntityType<PigEntity> PIG = Builder.<PigEntity>func_220322_a(PigEntity::new, EntityClassification.CREATURE).func_206830_a("pig");
    public static final EntityType<ArmorStandEntity> ARMOR_STAND = Builder.<ArmorStandEntity>func_220322_a(ArmorStandEntity::new, EntityClassification.MISC).func_206830_a("armor_stand");
    public static final EntityType<ItemFrameEntity> ITEM_FRAME = Builder.<ItemFrameEntity>func_220322_a(ItemFrameEntity::new, EntityClassification.MISC).func_206830_a("item_frame");

    private final IFactory<T> factory;

    public EntityType(IFactory<T> factory) { this.factory = factory; }

    public T create(World world) { return factory.create(this, world); }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;

        private Builder(IFactory<T> factory) { this.factory = factory; }

        /**
         * The classification is dropped here, whereas the game's builder keeps it for the built
         * type.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory); }

        /**
         * Width and height are ignored; the game's builder sets the type's size from them.
         */
        public Builder<T> func_220321_a(float width, float height) { return this; }

        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory); }
    }
}
