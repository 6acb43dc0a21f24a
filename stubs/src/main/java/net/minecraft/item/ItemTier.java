// Stand-in for the game's ItemTier.
package net.minecraft.item;

/**
 * Only DIAMOND is kept, with its damage bonus alone; the game's tiers also carry uses, speed and
 * level.
 */
public enum ItemTier implements IItemTier {
    DIAMOND(3.0F);

    private final float attackDamage;

    ItemTier(float attackDamage) { this.attackDamage = attackDamage; }

    @Override
    public float getAttackDamage() { return attackDamage; }
}
