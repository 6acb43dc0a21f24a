/*
 * Sword bound to one curse type. Hitting with it while the attacking player's curse differs
 * empties that player's inventory and sends a chat message. Using it spawns a ShadowBall on the
 * server. The tick override only delegates, so the sword otherwise keeps SwordItem behaviour for
 * the given tier, damage and speed.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.Fireballs.ShadowBall;
import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ElementiumSword extends SwordItem {

    /**
     * Curse string that the wielder's curse must equal exactly for hits to leave the inventory
     * alone.
     */
    String type;

    public ElementiumSword(IItemTier tier, int attackDamage, float attackSpeed, Properties properties, String type) {
        super(tier, attackDamage, attackSpeed, properties);
        this.type = type;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        // Non-player attackers skip the check, and a player lacking the curse capability throws.
        // The check runs on whichever side calls this, since there is no client test.
        if(attacker instanceof PlayerEntity) {
            ICurse Curse = attacker.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("getting value in item"));
                // a wielder without the matching curse loses the whole inventory
                if(!Curse.getCurse().equals(type)){
                    ((PlayerEntity) attacker).field_71071_by.func_70436_m();
                    ((PlayerEntity) attacker).func_145747_a(new StringTextComponent("The magical force repulses everything out of your inventory"), Util.field_240973_b_);
                }

        }
        // The hit result still comes from SwordItem, after any inventory clear.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        playerIn.func_184586_b(handIn);

        System.out.println("WOOO");

        // The ball is built from three values read off the player, the second raised by 2,
        // followed by the three components of the vector returned by func_70040_Z. It is then
        // given a LIGHTNINGCURSE stack through func_213898_b before entering the world.
        if(!worldIn.field_72995_K) {
            ShadowBall shadowBall = new ShadowBall(worldIn,
                    playerIn.func_226277_ct_(),
                    playerIn.func_226278_cu_()+2,
                    playerIn.func_226281_cx_(),
                    playerIn.func_70040_Z().field_72450_a,
                    playerIn.func_70040_Z().field_72448_b,
                    playerIn.func_70040_Z().field_72449_c
            );

            shadowBall.func_213898_b(new ItemStack(EUItems.LIGHTNINGCURSE.get()));
            worldIn.func_217376_c(shadowBall);
        }

        // The use result always comes from SwordItem's default, on both sides.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
