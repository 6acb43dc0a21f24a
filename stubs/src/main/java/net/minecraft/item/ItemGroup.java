// Stand-in for the game's ItemGroup: the icon is built on first use.
package net.minecraft.item;

public abstract class ItemGroup {
    private ItemStack icon = ItemStack.EMPTY;

    public ItemGroup(String label) {}

    public abstract ItemStack func_78016_d();

    public ItemStack getIcon() {
        if (icon.func_190926_b()) icon = func_78016_d();
        return icon;
    }
}
