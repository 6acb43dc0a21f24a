// Stand-in for the game's PigEntity: a plain living entity of its type.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PigEntity extends LivingEntity {
    public PigEntity(EntityType<? extends PigEntity> type, World world) { super(type, world); }
}
