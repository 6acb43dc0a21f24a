/*
 * Mod entry point. The constructor hooks lifecycle listeners, hands the item, block, entity and
 * structure deferred registers to the mod event bus, and registers itself on the Forge bus for
 * server events. Common setup registers both capabilities and the network channel, and client
 * setup binds keys. On each server start it rebuilds two static item lists, one of them filtered
 * by per-element status read from the overworld's unknown-item capability.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import com.draridor.elementsunleashed.elementsunleashed.Blocks.EUBlocks;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseFactory;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseStorage;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.IUnknownItem;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.UnknownFactory;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.UnknownProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.UnknownStorage;
import com.draridor.elementsunleashed.elementsunleashed.Entities.EUEntities;
import com.draridor.elementsunleashed.elementsunleashed.Items.EUItems;
import com.draridor.elementsunleashed.elementsunleashed.Keybinding.CurseNetwork;
import com.draridor.elementsunleashed.elementsunleashed.Keybinding.KeybindInit;
import com.draridor.elementsunleashed.elementsunleashed.Structure.EUStructures;

import java.util.ArrayList;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MODID)
public class Main{
    private static final Logger LOGGER = LogManager.getLogger();

    public static final String MODID = "elementsunleashed";

    /**
     * Rebuilt on every server start to hold the element curse items whose status in the
     * overworld's unknown-item data is false.
     */
    public static ArrayList<Item> CurseItemArrayList = new ArrayList<>();
    /**
     * Empty until a server starts, then always holds the same eleven curse items.
     */
    public static ArrayList<Item> noDespawnArrayList = new ArrayList<>();

    public Main() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        // The deferred registers must reach the mod bus here in the constructor, before registry
        // events fire, or their entries are never created.
        EUItems.register(FMLJavaModLoadingContext.get().getModEventBus());
        EUBlocks.register(FMLJavaModLoadingContext.get().getModEventBus());
        EUEntities.register(FMLJavaModLoadingContext.get().getModEventBus());
        EUStructures.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Lets onServerStarting receive FMLServerStartingEvent, which is posted on the Forge bus
        // rather than the mod bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        // Registration fills the @CapabilityInject fields. CurseProvider builds its LazyOptional
        // from I_CURSE_CAPABILITY when it is constructed, so no provider may be created before
        // this runs.
        CapabilityManager.INSTANCE.register(ICurse.class, new CurseStorage(), CurseFactory::new);
        CapabilityManager.INSTANCE.register(IUnknownItem.class, new UnknownStorage(), UnknownFactory::new);
        CurseNetwork.init();
        // enqueueWork defers structure setup to the main thread, since common setup handlers can
        // run in parallel.
        event.enqueueWork(() -> EUStructures.setupStructures());
        LOGGER.info("HELLO FROM PREINIT");
        LOGGER.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        // Keybindings exist only on the client, so they are bound here rather than in common
        // setup.
        KeybindInit.register(event);
        LOGGER.info("Got game settings {}", event.getMinecraftSupplier().get().field_71474_y);
    }

    private void enqueueIMC(final InterModEnqueueEvent event)
    {
        // Sends to this mod's own id, so the message comes back in processIMC; the supplier, and
        // its log line, runs only when processIMC calls get().
        InterModComms.sendTo("elementsunleashed", "helloworld", () -> { LOGGER.info("Hello world from the MDK"); return "Hello world";});
    }

    private void processIMC(final InterModProcessEvent event)
    {
        // Evaluating each supplier here is what logs "Hello world from the MDK", and the collected
        // list prints as [Hello world].
        LOGGER.info("Got IMC {}", event.getIMCStream().
                map(m->m.getMessageSupplier().get()).
                collect(Collectors.toList()));
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");

        // lists are static, so drop entries left over from a previously started server
        CurseItemArrayList.clear();
        noDespawnArrayList.clear();

        //Unknown Item Capability
        IUnknownItem UnknownItemLogic = ServerLifecycleHooks.getCurrentServer().func_71218_a(World.field_234918_g_).getCapability(UnknownProvider.I_UNKNOWNITEM_CAPABILITY).orElseThrow(()-> new IllegalArgumentException("getting value in unknown item"));

        // Each element whose status is false adds its curse item. For example, with only WATER and
        // FIRE true, the list holds the SHADOW, LIGHT, EARTH, WIND and LIGHTNING curses, in that
        // order.
        if(!UnknownItemLogic.getStatus("WATER")){
            CurseItemArrayList.add(EUItems.WATERCURSE.get());
        }
        if(!UnknownItemLogic.getStatus("FIRE")){
            CurseItemArrayList.add(EUItems.FIRECURSE.get());
        }
        if(!UnknownItemLogic.getStatus("SHADOW")){
            CurseItemArrayList.add(EUItems.SHADOWCURSE.get());
        }
        if(!UnknownItemLogic.getStatus("LIGHT")){
            CurseItemArrayList.add(EUItems.LIGHTCURSE.get());
        }
        if(!UnknownItemLogic.getStatus("EARTH")){
            CurseItemArrayList.add(EUItems.EARTHCURSE.get());
        }
        if(!UnknownItemLogic.getStatus("WIND")){
            CurseItemArrayList.add(EUItems.WINDCURSE.get());
        }
        if(!UnknownItemLogic.getStatus("LIGHTNING")){
            CurseItemArrayList.add(EUItems.LIGHTNINGCURSE.get());
        }

        // Added regardless of status, so after the clear above this list always has eleven
        // entries.
        noDespawnArrayList.add(EUItems.WATERCURSE.get());
        noDespawnArrayList.add(EUItems.FIRECURSE.get());
        noDespawnArrayList.add(EUItems.EARTHCURSE.get());
        noDespawnArrayList.add(EUItems.LIGHTNINGCURSE.get());
        noDespawnArrayList.add(EUItems.WINDCURSE.get());
        noDespawnArrayList.add(EUItems.SHADOWCURSE.get());
        noDespawnArrayList.add(EUItems.LIGHTCURSE.get());
        noDespawnArrayList.add(EUItems.STORMCURSE.get());
        noDespawnArrayList.add(EUItems.PROMFIRECURSE.get());
        noDespawnArrayList.add(EUItems.EQUINOXCURSE.get());
        noDespawnArrayList.add(EUItems.AETHERLIGHTNINGCURSE.get());
    }

    /**
     * Static subscriber on the mod bus; it only logs when the block registry event fires.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents
    {
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent)
        {
            LOGGER.info("HELLO from Register Block");
        }
    }
}
