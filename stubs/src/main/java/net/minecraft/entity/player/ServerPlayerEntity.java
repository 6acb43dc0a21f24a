// Stand-in for the game's ServerPlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    /**
     * Built from the world alone; the game's constructor also needs the server, profile and
     * interaction manager.
     */
    public ServerPlayerEntity(ServerWorld world) { super(world); }

    public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }
}
