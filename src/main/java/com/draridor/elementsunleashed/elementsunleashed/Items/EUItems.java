/*
 * Declares the mod's items in one DeferredRegister under the "elementsunleashed" namespace. Each
 * RegistryObject field holds a supplier whose item is built only when Forge fires the item
 * registry event on the bus given to register. Eleven CurseItem entries pair an element string
 * with a rarity. Those strings are spelled like the case labels in BlastMessage and CurseMessage,
 * so a new element needs an entry here and cases there. The remaining entries are the detector,
 * the extractor, the sword and two plain items.
 */
package com.draridor.elementsunleashed.elementsunleashed.Items;

import com.draridor.elementsunleashed.elementsunleashed.Extensions.CurseDetector;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.CurseExtractor;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.CurseItem;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.ElementiumSword;
import com.draridor.elementsunleashed.elementsunleashed.Extensions.UnknownItem;
import com.draridor.elementsunleashed.elementsunleashed.Utils.ItemGroups;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EUItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "elementsunleashed");

	/**
	 * Must be called with the mod event bus while the mod is being constructed; without it none of
	 * the suppliers below ever run and the fields stay unfilled.
	 */
	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}

	/**
	 * Only this entry calls func_200917_a, with 1.
	 */
	public static final RegistryObject<UnknownItem> UNKNOWNITEM = ITEMS.register("unknownitem", () -> new UnknownItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED).func_200917_a(1)));
	/**
	 * The seven single elements use Rarity.RARE; the element string is kept in the same upper-case
	 * spelling as the case labels the packet handlers switch on.
	 */
	public static final RegistryObject<Item> WATERCURSE = ITEMS.register("watercurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"WATER", Rarity.RARE));
	public static final RegistryObject<Item> FIRECURSE = ITEMS.register("firecurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"FIRE", Rarity.RARE));
	public static final RegistryObject<Item> EARTHCURSE = ITEMS.register("earthcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"EARTH", Rarity.RARE));
	public static final RegistryObject<Item> LIGHTNINGCURSE = ITEMS.register("lightningcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"LIGHTNING", Rarity.RARE));
	public static final RegistryObject<Item> WINDCURSE = ITEMS.register("windcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"WIND", Rarity.RARE));
	public static final RegistryObject<Item> SHADOWCURSE = ITEMS.register("shadowcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"SHADOW", Rarity.RARE));
	public static final RegistryObject<Item> LIGHTCURSE = ITEMS.register("lightcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"LIGHT", Rarity.RARE));
	/**
	 * EQUINOX, PROMFIRE, STORM and AETHERLIGHTNING are the four entries that use Rarity.EPIC
	 * instead.
	 */
	public static final RegistryObject<Item> EQUINOXCURSE = ITEMS.register("equinoxcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"EQUINOX", Rarity.EPIC));
	public static final RegistryObject<Item> PROMFIRECURSE = ITEMS.register("promfirecurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"PROMFIRE", Rarity.EPIC));
	public static final RegistryObject<Item> STORMCURSE = ITEMS.register("stormcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"STORM", Rarity.EPIC));
	public static final RegistryObject<Item> AETHERLIGHTNINGCURSE = ITEMS.register("aetherlightningcurse", () -> new CurseItem(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED),"AETHERLIGHTNING", Rarity.EPIC));
	/**
	 * CURSEDETECTOR and BOOKMODEL are the only entries without a func_200916_a call.
	 */
	public static final RegistryObject<Item> CURSEDETECTOR = ITEMS.register("cursedetector", () -> new CurseDetector(new Item.Properties()));
	public static final RegistryObject<Item> CURSEEXTRACTOR = ITEMS.register("curseextractor", () -> new CurseExtractor(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED)));
	/**
	 * BATTERY and BOOKMODEL are bare Item instances with no class of their own.
	 */
	public static final RegistryObject<Item> BATTERY = ITEMS.register("battery", () -> new Item(new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED)));
	public static final RegistryObject<Item> BOOKMODEL = ITEMS.register("bookmodel", () -> new Item(new Item.Properties()));
	/**
	 * A diamond-tier sword; only a LIGHTNING wielder keeps the inventory on a hit.
	 */
	public static final RegistryObject<Item> ELEMENTIUMSWORD = ITEMS.register("elementiumsword", () -> new ElementiumSword(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroups.ELEMENTS_UNLEASHED), "LIGHTNING"));
}
