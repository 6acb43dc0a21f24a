// Stand-in for the game's EntityRayTraceResult.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;

    /**
     * No hit vector is kept, unlike the game's.
     */
    public EntityRayTraceResult(Entity entity) { this.entity = entity; }

    public Entity func_216348_a() { return entity; }
}
