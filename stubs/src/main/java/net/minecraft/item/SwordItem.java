// Stand-in for the game's SwordItem.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(builder.func_200917_a(1));
        this.attackDamage = attackDamageIn + tier.getAttackDamage();
    }

    public float getAttackDamage() { return attackDamage; }

    /**
     * Returns true but wears nothing; the game's sword also damages the stack by one.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return true; }
}
