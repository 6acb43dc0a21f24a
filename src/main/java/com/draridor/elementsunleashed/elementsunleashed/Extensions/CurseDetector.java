/*
 * Debug item that, on the server, prints the holding player's curse and cooldown to standard
 * output and otherwise behaves like a plain item.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class CurseDetector extends Item {
    public CurseDetector(Properties properties) {
        super(properties);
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
            // Throws when the player has no curse capability. The client side skips this lookup
            // entirely.
            ICurse Curse = player.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("getting value in item"));
            System.out.println(Curse.getCurse());
            System.out.println(Curse.getCooldown());
        }
        // The use result always comes from Item's default, whatever was printed.
        return super.func_77659_a(world, player, hand);
    }
}
