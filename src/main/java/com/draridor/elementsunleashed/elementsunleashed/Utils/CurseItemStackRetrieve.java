/*
 * Converts between curse codename strings and single curse item stacks from EUItems, in both
 * directions. itemRetrieve knows eleven codenames and falls back to an UNKNOWNITEM stack.
 * IDRetrieve recognizes only seven items and returns null for the rest. A round trip therefore
 * works only for WATER, FIRE, LIGHTNING, EARTH, SHADOW, LIGHT and WIND.
 */
package com.draridor.elementsunleashed.elementsunleashed.Utils;

import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;

import net.minecraft.item.ItemStack;

public class CurseItemStackRetrieve {
    //Returns an item stack when given a curse's codename
    public static ItemStack itemRetrieve(String id){
        // The match is exact and case-sensitive, and equals is called on id, so it must be
        // non-null. For example, "fire" matches no branch and yields the UNKNOWNITEM stack.
        if (id.equals("WATER")){
            return new ItemStack(EUItems.WATERCURSE.get(),1);
        }
        else if(id.equals("FIRE")) {
            return new ItemStack(EUItems.FIRECURSE.get(),1);
        }
        else if(id.equals("LIGHTNING")){
            return new ItemStack(EUItems.LIGHTNINGCURSE.get(),1);
        }
        else if(id.equals("EARTH")){
            return new ItemStack(EUItems.EARTHCURSE.get(),1);
        }
        else if(id.equals("SHADOW")){
            return new ItemStack(EUItems.SHADOWCURSE.get(),1);
        }
        else if(id.equals("LIGHT")){
            return new ItemStack(EUItems.LIGHTCURSE.get(),1);
        }
        else if(id.equals("WIND")){
            return new ItemStack(EUItems.WINDCURSE.get(),1);
        }
        else if(id.equals("EQUINOX")) {
            return new ItemStack(EUItems.EQUINOXCURSE.get(), 1);
        }
        else if(id.equals("PROMFIRE")) {
            return new ItemStack(EUItems.PROMFIRECURSE.get(), 1);
        }
        else if(id.equals("STORM")) {
            return new ItemStack(EUItems.STORMCURSE.get(), 1);
        }
        else if(id.equals("AETHERLIGHTNING")) {
            return new ItemStack(EUItems.AETHERLIGHTNINGCURSE.get(), 1);
        }
        // Any codename not listed above ends up here, so this method never returns null.
        return new ItemStack(EUItems.UNKNOWNITEM.get(),1);
    }
    //Returns a curse codename when given an item stack
    public static String IDRetrieve(ItemStack itemStack){
        // Each branch compares the stack's func_77973_b result with a registered item, so
        // itemStack must be non-null. The stack count plays no part in the match.
        if (itemStack.func_77973_b().equals(EUItems.WATERCURSE.get())) {
            return "WATER";
        }
        else if(itemStack.func_77973_b().equals(EUItems.FIRECURSE.get())) {
            return "FIRE";
        }
        else if (itemStack.func_77973_b().equals(EUItems.LIGHTCURSE.get())) {
            return "LIGHT";
        }
        else if(itemStack.func_77973_b().equals(EUItems.SHADOWCURSE.get())) {
            return "SHADOW";
        }
        else if(itemStack.func_77973_b().equals(EUItems.WINDCURSE.get())) {
            return "WIND";
        }
        else if(itemStack.func_77973_b().equals(EUItems.EARTHCURSE.get())) {
            return "EARTH";
        }
        else if(itemStack.func_77973_b().equals(EUItems.LIGHTNINGCURSE.get())) {
            return "LIGHTNING";
        }
        // EQUINOX, PROMFIRE, STORM and AETHERLIGHTNING items end up here along with every other
        // item, so callers must handle a null result.
        return null;
    }
}
