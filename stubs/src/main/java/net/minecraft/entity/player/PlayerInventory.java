// Stand-in for the game's PlayerInventory: 36 main slots, 4 armour, 1 offhand.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> allInventories = List.of(field_70462_a, armorInventory, offHandInventory);
    public final PlayerEntity player;
    public int currentItem;

    public PlayerInventory(PlayerEntity player) { this.player = player; }

    public ItemStack getCurrentItem() { return field_70462_a.get(currentItem); }

    public int func_70302_i_() { return 41; }

    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.EMPTY;
    }

    /**
     * The whole stack goes into the first empty main slot; the game first merges it into matching
     * stacks and may store only part.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            int i = list.indexOf(stack);
            if (i >= 0) {
                list.set(i, ItemStack.EMPTY);
                return;
            }
        }
    }

    public void func_70436_m() {
        for (NonNullList<ItemStack> list : allInventories) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).func_190926_b()) {
                    player.dropItem(list.get(i));
                    list.set(i, ItemStack.EMPTY);
                }
            }
        }
    }
}
