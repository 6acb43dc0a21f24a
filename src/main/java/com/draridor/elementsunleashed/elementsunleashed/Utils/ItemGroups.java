/*
 * Defines the mod's creative tab, and its overridden func_78016_d supplies a lightning curse stack
 * as the tab icon.
 */
package com.draridor.elementsunleashed.elementsunleashed.Utils;

import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ItemGroups {
    public static final ItemGroup ELEMENTS_UNLEASHED = new ItemGroup("elementsUnleashedTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(EUItems.LIGHTNINGCURSE.get());
        }
    };
}
