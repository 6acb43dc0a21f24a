// Stand-in for the game's DamageSource.
package net.minecraft.util;

/**
 * Keeps only a type name and fire and explosion flags, with no getter for the name, unlike the
 * game's source.
 */
public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall", false, false);
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt", false, false);
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld", false, false);
    public static final DamageSource PLAYER = new DamageSource("player", false, false);
    public static final DamageSource EXPLOSION = new DamageSource("explosion", false, true);

    private final String damageType;
    private final boolean fire;
    private final boolean explosion;

    public DamageSource(String damageType, boolean fire, boolean explosion) {
        this.damageType = damageType;
        this.fire = fire;
        this.explosion = explosion;
    }

    public boolean isFireDamage() { return fire; }

    public boolean isExplosion() { return explosion; }
}
