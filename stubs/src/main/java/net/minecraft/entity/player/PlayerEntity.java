// Stand-in for the game's PlayerEntity: inventory and held items, chat, item drops and tosses, an attack,
// and a tick posting TickEvent.PlayerTickEvent (START and END).
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);

    public PlayerEntity(World world) { super(EntityType.PLAYER, world); }

    @Override
    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? field_71071_by.getCurrentItem() : field_71071_by.offHandInventory.get(0); }

    public void setHeldItem(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
        else field_71071_by.offHandInventory.set(0, stack);
    }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) { System.out.println("[CHAT] " + component.getString()); }

    public ItemEntity dropItem(ItemStack stack) {
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    public ItemEntity tossItem(ItemStack stack) {
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3, func_226281_cx_(), stack);
        if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, this))) return null;
        field_70170_p.func_217376_c(item);
        return item;
    }

    public void attackTargetEntityWithCurrentItem(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack held = func_184586_b(Hand.MAIN_HAND);
        // Damage is 1 plus the sword's damage and nothing more; the game reads the attack-damage
        // attribute and adds enchantment, critical and cooldown effects.
        float damage = 1.0F + (held.func_77973_b() instanceof SwordItem ? ((SwordItem) held.func_77973_b()).getAttackDamage() : 0.0F);
        if (target.func_70097_a(DamageSource.PLAYER, damage) && target instanceof LivingEntity) held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
