// Stand-in for the game's Entity: position, look, motion, fire, invulnerability, removal; capabilities
// are gathered when it is made, as Forge does.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider<Entity> {
    private final EntityType<?> type;
    public World field_70170_p;
    public boolean field_70133_I;
    public boolean removed;
    public float rotationYaw;
    public float rotationPitch;
    private double posX, posY, posZ;
    private Vector3d motion = Vector3d.ZERO;
    private int fire;
    private boolean invulnerable;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        gatherCapabilities(Entity.class);
    }

    public EntityType<?> getType() { return type; }

    public Entity getEntity() { return this; }

    public double func_226277_ct_() { return posX; }

    public double func_226278_cu_() { return posY; }

    public double func_226281_cx_() { return posZ; }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public double getDistanceSq(double x, double y, double z) { return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z); }

    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(rotationYaw), pitch = Math.toRadians(rotationPitch);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vector3d func_213322_ci() { return motion; }

    public void setMotion(Vector3d motion) { this.motion = motion; }

    public void func_70024_g(double x, double y, double z) { motion = motion.add(x, y, z); }

    /**
     * This stub ignores fire protection, which the game applies to living entities when setting
     * fire time.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }

    public boolean func_70027_ad() { return fire > 0; }

    public void func_70066_B() { fire = 0; }

    public void func_184224_h(boolean isInvulnerable) { invulnerable = isInvulnerable; }

    public boolean func_190530_aW() { return invulnerable; }

    public boolean func_180427_aV() { return false; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_70106_y() { removed = true; }

    /**
     * This stub's tick only counts the fire timer down by one. The game's Entity tick also moves
     * the entity and deals fire damage.
     */
    public void func_70071_h_() {
        if (fire > 0) fire--;
    }

    public void func_145747_a(ITextComponent component, UUID senderUUID) {}
}
