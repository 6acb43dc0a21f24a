// Stand-in for the game's FireballEntity (ProjectileEntity, DamagingProjectileEntity and
// AbstractFireballEntity collapsed into it): accelerates along its normalised acceleration, meets the first
// living entity other than its shooter on its path, and on a server explodes and is removed.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class FireballEntity extends Entity {
    public int field_92057_e = 1;
    private Entity shooter;
    private Vector3d acceleration = Vector3d.ZERO;
    private ItemStack stack = ItemStack.EMPTY;

    public FireballEntity(EntityType<? extends FireballEntity> type, World world) { super(type, world); }

    public FireballEntity(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        this(EntityType.FIREBALL, world);
        func_70107_b(x, y, z);
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (length != 0.0D) acceleration = new Vector3d(accelX / length * 0.1D, accelY / length * 0.1D, accelZ / length * 0.1D);
    }

    public FireballEntity(World world, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        this(world, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ);
        this.shooter = shooter;
    }

    public void func_213898_b(ItemStack stack) { this.stack = stack; }

    public ItemStack getStack() { return stack; }

    public Vector3d getAcceleration() { return acceleration; }

    @Nullable
    public Entity func_234616_v_() { return shooter; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d motion = func_213322_ci();
        for (Entity entity : new ArrayList<>(field_70170_p.getEntities())) {
            // Only living entities within 1 block of this tick's path are hit, and blocks never
            // are; the game traces entity and block bounding boxes and posts ProjectileImpactEvent
            // first.
            if (entity instanceof LivingEntity && entity != shooter && !entity.removed && distanceToPath(entity, motion) <= 1.0D) {
                func_70227_a(new EntityRayTraceResult(entity));
                return;
            }
        }
        func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
        // Drag is always 0.95 here; the game uses 0.8 in water.
        setMotion(motion.add(acceleration.field_72450_a, acceleration.field_72448_b, acceleration.field_72449_c).scale(0.95D));
    }

    private double distanceToPath(Entity entity, Vector3d motion) {
        double lengthSq = motion.length() * motion.length();
        double t = lengthSq == 0.0D ? 0.0D : ((entity.func_226277_ct_() - func_226277_ct_()) * motion.field_72450_a + (entity.func_226278_cu_() - func_226278_cu_()) * motion.field_72448_b + (entity.func_226281_cx_() - func_226281_cx_()) * motion.field_72449_c) / lengthSq;
        t = Math.max(0.0D, Math.min(1.0D, t));
        return Math.sqrt(entity.getDistanceSq(func_226277_ct_() + t * motion.field_72450_a, func_226278_cu_() + t * motion.field_72448_b, func_226281_cx_() + t * motion.field_72449_c));
    }

    protected void func_70227_a(RayTraceResult result) {
        if (!field_70170_p.field_72995_K) {
            boolean griefing = ForgeEventFactory.getMobGriefingEvent(field_70170_p, func_234616_v_());
            // The struck entity takes no direct hit here, where the game's fireball deals it 6
            // damage before exploding.
            field_70170_p.func_217398_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), field_92057_e, griefing, griefing ? Explosion.Mode.DESTROY : Explosion.Mode.NONE);
            func_70106_y();
        }
    }
}
