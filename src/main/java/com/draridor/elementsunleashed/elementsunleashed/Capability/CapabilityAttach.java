/*
 * Attaches the mod's capability providers as Forge builds entities and worlds. Every player gets a
 * fresh CurseProvider under CURSE_DATA, and every World gets its own UnknownProvider under
 * UNKNOWN_DATA.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability;

import com.draridor.elementsunleashed.elementsunleashed.Main;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.UnknownProvider;

import java.util.EventListener;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CapabilityAttach implements EventListener {
    /**
     * Both keys sit in the Main.MODID namespace, and each holder gets only one provider per key
     * because each handler adds exactly one.
     */
    public static final ResourceLocation CURSE_DATA = new ResourceLocation(Main.MODID, "cursedata");
    public static final ResourceLocation UNKNOWN_DATA = new ResourceLocation(Main.MODID, "unknownitemdata");

    @SubscribeEvent
    public static void attachCapability(AttachCapabilitiesEvent<Entity> e){
        //check for only player
        if(!(e.getObject() instanceof PlayerEntity)) {
            return; //only allow capability on players
        }
        //attach it to the event passed in
        e.addCapability(CURSE_DATA, new CurseProvider());
    }

    @SubscribeEvent
    public static void worldCapability(AttachCapabilitiesEvent<World> e){
        e.addCapability(UNKNOWN_DATA, new UnknownProvider());
    }
}
