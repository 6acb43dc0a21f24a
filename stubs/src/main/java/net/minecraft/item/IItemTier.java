// Stand-in for the game's IItemTier.
package net.minecraft.item;

public interface IItemTier {
    float getAttackDamage();
}
