// Stand-in for the game's Item: by default a right-click passes, and fire only hurts it when it is
// not fire-immune.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public Item(Properties properties) {}

    @Override
    public Item func_199767_j() { return this; }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) { return ActionResult.resultPass(player.func_184586_b(hand)); }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {}

    public boolean func_234687_u_() { return false; }

    public boolean func_234685_a_(DamageSource source) { return !func_234687_u_() || !source.isFireDamage(); }

    /** Nothing here reads the group, stack size or rarity, so they are not kept. */
    public static class Properties {
        public Properties func_200916_a(ItemGroup group) { return this; }

        public Properties func_200917_a(int maxStackSize) { return this; }

        public Properties func_208103_a(Rarity rarity) { return this; }
    }
}
