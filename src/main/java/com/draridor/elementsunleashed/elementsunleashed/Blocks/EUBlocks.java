/*
 * Declares the mod's blocks through a deferred register. Each block is paired with a block item
 * registered in EUItems.ITEMS under the same name. The block constructors run later, as suppliers,
 * when Forge fires registry events, and that only reaches this register after register is handed
 * the mod event bus.
 */
package com.draridor.elementsunleashed.elementsunleashed.Blocks;

import com.draridor.elementsunleashed.elementsunleashed.Extensions.MagicInfusedBricks;
import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;
import com.draridor.elementsunleashed.elementsunleashed.Utils.ItemGroups;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EUBlocks{
    /**
     * Must stay declared above MAGICINFUSEDBRICK, because static fields initialise in order and
     * registerBlock already uses BLOCKS while that field is being set.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "elementsunleashed");

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, boolean itemgroup) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, itemgroup);
        return toReturn;
    }

    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block, boolean itemgroup) {
        // The item supplier calls block.get() only when the item registry fires, after the block
        // exists; itemgroup true adds ItemGroups.ELEMENTS_UNLEASHED to the properties.
        EUItems.ITEMS.register(name, () -> new BlockItem(block.get(), itemgroup ? new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED) : new Item.Properties()));
    }


    /**
     * Passes false, so its block item gets plain Item.Properties.
     */
    public static final RegistryObject<Block> MAGICINFUSEDBRICK = registerBlock("magic_brick",() ->
            new MagicInfusedBricks(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200943_b(5.0f)), false);

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
