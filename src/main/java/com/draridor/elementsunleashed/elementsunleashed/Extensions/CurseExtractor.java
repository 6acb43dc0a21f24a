/*
 * Item that, on the server, turns the player's current curse back into curse items and then resets
 * it. Combined curses hand out one item per component element through CurseItemStackRetrieve
 * before being removed. Every server use ends by clearing the curse and zeroing both cooldowns.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;
import com.draridor.elementsunleashed.elementsunleashed.Utils.CurseItemStackRetrieve;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class CurseExtractor extends Item {
    public CurseExtractor(Properties properties) {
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

        // Throws if the player lacks the curse capability; the curse is changed on the server only.
        ICurse Curse = player.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(() -> new IllegalArgumentException("getting value in item"));

        if (!world.field_72995_K) {
            // The four checks are separate ifs on the live curse value, not an else-if chain.
            // After remove() in one branch, the later checks, including the none test, see
            // whatever getCurse returns at that point.
            if(Curse.getCurse().equals("AETHERLIGHTNING")){
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("FIRE"));
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("LIGHT"));
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("LIGHTNING"));
                Curse.remove();
            }
            if(Curse.getCurse().equals("STORM")){
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("WATER"));
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("LIGHTNING"));
                Curse.remove();
            }
            if(Curse.getCurse().equals("PROMFIRE")){
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("FIRE"));
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("WIND"));
                Curse.remove();
            }
            if(Curse.getCurse().equals("EQUINOX")){
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("LIGHT"));
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve("SHADOW"));
                Curse.remove();
            }
            // Curses matching none of the four combined names get exactly one item here, looked up
            // by the curse string itself.
            if(!Curse.getCurse().equals("none")) {
                player.func_191521_c(CurseItemStackRetrieve.itemRetrieve(Curse.getCurse()));
            }

            // Runs on every server use, even when there is no curse, so the curse is always
            // cleared and both cooldowns are set to 0.
            Curse.remove();
            Curse.cooldown(0);
            Curse.blastcooldown(0);
        }

        return super.func_77659_a(world, player, hand);
    }
}
