/*
 * Consumable item that applies its fixed curse ID to a player who has none. On the server it sets
 * the curse and removes the used stack; otherwise it does nothing beyond Item's default use.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class CurseItem extends Item {

    /**
     * Curse string written into the player's curse capability on use.
     */
    String CurseID;

    public CurseItem(Properties properties, String CurseID, Rarity rarity) {
        super(properties.func_200917_a(1).func_208103_a(rarity));

        this.CurseID = CurseID;
    }

    @Override
    public boolean func_234687_u_() {
        return true;
    }

    @Override
    public boolean func_234685_a_(DamageSource source) {
        return source != DamageSource.field_76380_i;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

        if (!world.field_72995_K) {

            ICurse Curse = player.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("getting value in item"));
            // A player who already carries any curse other than none keeps it, and the stack is
            // not removed. A player without the capability throws.
            if(Curse.getCurse().equals("none")){
                Curse.set(CurseID);
                // Removes the stack held in the used hand from the inventory.
                player.field_71071_by.func_184437_d(player.func_184586_b(hand));
            }
        }

        return super.func_77659_a(world, player, hand);
    }
}
