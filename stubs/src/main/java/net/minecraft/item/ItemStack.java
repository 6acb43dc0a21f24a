// Stand-in for the game's ItemStack.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack EMPTY = new ItemStack(AIR, 0);

    private final Item item;
    /**
     * The count is final here, whereas the game's stacks can grow and shrink.
     */
    private final int count;

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) {
        this.item = item.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() { return item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public boolean func_190926_b() { return item == AIR || count <= 0; }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item; }
}
