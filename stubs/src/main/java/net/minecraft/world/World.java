// Stand-in for the game's World: its entities, day time (isDaytime is recomputed on each tick, as the
// game's skylight is), weather and explosions; capabilities are gathered when it is made.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World extends CapabilityProvider<World> {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));

    public final boolean field_72995_K;
    private final RegistryKey<World> dimension;
    private final List<Entity> entities = new ArrayList<>();
    protected long dayTime;
    private boolean daytime = true;
    private boolean raining, thundering;

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
        gatherCapabilities(World.class);
    }

    public abstract AbstractChunkProvider func_72863_F();

    public RegistryKey<World> func_234923_W_() { return dimension; }

    public boolean func_201670_d() { return field_72995_K; }

    public long func_72820_D() { return dayTime; }

    public boolean func_72935_r() { return daytime; }

    public boolean func_72896_J() { return raining; }

    public boolean func_72911_I() { return thundering; }

    public void setRaining(boolean raining) { this.raining = raining; }

    public void setThundering(boolean thundering) { this.thundering = thundering; }

    public List<Entity> getEntities() { return entities; }

    public boolean func_217376_c(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.removed) entity.func_70071_h_();
        }
        entities.removeIf(entity -> entity.removed);
        // Day here is only the first half of each 24000-tick cycle, with no rain, thunder or
        // dimension check as the game's skylight makes.
        daytime = dayTime % 24000L < 12000L;
    }

    @Nullable
    public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
        PlayerEntity closest = null;
        for (Entity entity : entities) {
            double d = entity.getDistanceSq(x, y, z);
            if (entity instanceof PlayerEntity && !entity.removed && (distance < 0.0D || d < distance * distance) && (closest == null || d < closest.getDistanceSq(x, y, z))) closest = (PlayerEntity) entity;
        }
        return closest;
    }

    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, causesFire, mode);
        // No ExplosionEvent.Start is posted, unlike the game.
        explosion.doExplosionA();
        return explosion;
    }
}
