/*
 * Item that, on the server, swaps itself for a random curse item drawn from the shared static
 * Main.CurseItemArrayList. The drawn entry's ID is flagged true in the element flags held by the
 * capability of the server world fetched for World.field_234918_g_. The entry is then removed from
 * the list, so it is no longer available to any later use by any player.
 */
package com.draridor.elementsunleashed.elementsunleashed.Extensions;

import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.IUnknownItem;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.UnknownProvider;
import com.draridor.elementsunleashed.elementsunleashed.Main;
import com.draridor.elementsunleashed.elementsunleashed.Utils.CurseItemStackRetrieve;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class UnknownItem extends Item {

    public UnknownItem(Properties properties) {
        super(properties);
    }

    /**
     * Makes a new Random on each call and returns a value from 0 to max-1. max must be positive,
     * or nextInt throws IllegalArgumentException.
     */
    public static Integer getRandomInt(Integer max) {
        Random ran = new Random();
        return ran.nextInt(max);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

        if (!world.field_72995_K) {

            // The size check keeps getRandomInt from receiving 0. With an empty list the held item
            // stays and nothing changes.
            if(Main.CurseItemArrayList.size() != 0) {
                IUnknownItem UnknownItemLogic = ServerLifecycleHooks.getCurrentServer()
                        .func_71218_a(World.field_234918_g_)
                        .getCapability(UnknownProvider.I_UNKNOWNITEM_CAPABILITY)
                        .orElseThrow(() -> new IllegalArgumentException("getting value in unknown item"));

                // swap the held item for a random curse item and mark that curse as handed out
                int rand = getRandomInt(Main.CurseItemArrayList.size());
                // Both get(rand) calls must come before remove(rand), which shifts later entries
                // down. For example, with three entries, rand 1 gives and flags the middle one,
                // leaving two.
                ItemStack unknownItem = player.func_184586_b(hand);
                player.field_71071_by.func_184437_d(unknownItem);
                player.field_71071_by.func_70441_a(new ItemStack(Main.CurseItemArrayList.get(rand)));
                UnknownItemLogic.setStatus(CurseItemStackRetrieve.IDRetrieve(new ItemStack(Main.CurseItemArrayList.get(rand))), true);
                Main.CurseItemArrayList.remove(rand);
            }

            return super.func_77659_a(world, player, hand);
        }

        return super.func_77659_a(world, player, hand);
    }
}
