// Stand-in for the game's Explosion: collects the entities within twice its size, posts
// ExplosionEvent.Detonate, then hurts those left that are not immune.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
    public enum Mode { NONE, BREAK, DESTROY }

    private final World world;
    @Nullable private final Entity exploder;
    private final double x, y, z;
    private final float size;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public void doExplosionA() {
        double reach = size * 2.0D;
        List<Entity> affected = new ArrayList<>();
        for (Entity entity : world.getEntities()) {
            if (entity != exploder && entity.getDistanceSq(x, y, z) <= reach * reach) affected.add(entity);
        }
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, affected));
        for (Entity entity : affected) {
            if (entity.func_180427_aV()) continue;
            // No exposure through blocks scales the impact, and no blocks break or knockback
            // follow, unlike the game. Size 4 at distance 4: reach 8, impact 0.5, damage 22.
            double impact = 1.0D - Math.sqrt(entity.getDistanceSq(x, y, z)) / reach;
            entity.func_70097_a(DamageSource.EXPLOSION, (float) (int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
        }
    }
}
