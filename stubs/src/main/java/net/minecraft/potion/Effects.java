// Stand-in for the game's Effects.
package net.minecraft.potion;

/**
 * Only fourteen of the game's effects exist here, each a bare named Effect entered in no registry.
 */
public class Effects {
    public static final Effect field_76424_c = new Effect("speed");
    public static final Effect field_76421_d = new Effect("slowness");
    public static final Effect field_76422_e = new Effect("haste");
    public static final Effect field_76420_g = new Effect("strength");
    public static final Effect field_76430_j = new Effect("jump_boost");
    public static final Effect field_76428_l = new Effect("regeneration");
    public static final Effect field_76429_m = new Effect("resistance");
    public static final Effect field_76426_n = new Effect("fire_resistance");
    public static final Effect field_76440_q = new Effect("blindness");
    public static final Effect field_76439_r = new Effect("night_vision");
    public static final Effect field_76437_t = new Effect("weakness");
    public static final Effect field_82731_v = new Effect("wither");
    public static final Effect field_205136_C = new Effect("conduit_power");
    public static final Effect field_206827_D = new Effect("dolphins_grace");
}
