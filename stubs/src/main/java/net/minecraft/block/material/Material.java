// Stand-in for the game's Material.
package net.minecraft.block.material;

public final class Material {
    public static final Material EARTH = new Material();
    public static final Material field_151576_e = new Material();
}
