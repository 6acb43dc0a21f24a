// Stand-in for the game's LivingEntity: health, damage through LivingDamageEvent, potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private final Map<Effect, EffectInstance> activePotions = new HashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) { super(type, world); }

    public float func_110143_aJ() { return health; }

    /**
     * The cap is a fixed 20; the game clamps to maximum health.
     */
    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, 20.0F)); }

    public void func_70691_i(float healAmount) {
        if (health > 0.0F) func_70606_j(health + healAmount);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_190530_aW() && source != DamageSource.field_76380_i) return false;
        // Only LivingDamageEvent is posted and the full amount taken; the game also posts
        // LivingAttackEvent and LivingHurtEvent and applies armour.
        if (MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source, amount))) return false;
        func_70606_j(health - amount);
        return true;
    }

    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance current = activePotions.get(effect.getPotion());
        if (current == null) {
            activePotions.put(effect.getPotion(), effect);
            return true;
        }
        return current.combine(effect);
    }

    public boolean func_70644_a(Effect potion) { return activePotions.containsKey(potion); }

    @Nullable
    public EffectInstance func_70660_b(Effect potion) { return activePotions.get(potion); }

    public ItemStack func_184586_b(Hand hand) { return ItemStack.EMPTY; }
}
