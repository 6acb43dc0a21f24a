/*
 * Keyboard and mouse events both pass through one shared check of the two mod key bindings, and
 * only once a world exists. Each binding that fires sends its own message over CurseNetwork's
 * channel. The bindings are the static fields set by KeybindInit.register, so that must have run
 * before input arrives.
 */
package com.draridor.elementsunleashed.elementsunleashed.Keybinding;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Event handlers for client input; sends the ability and blast packets to the server.
@Mod.EventBusSubscriber(modid = "elementsunleashed", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class InputEvents {
    @SubscribeEvent
    public static void keyPress(InputEvent.KeyInputEvent e) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null)
            return;  // If a world does not exist, return
        onInput(mc, e.getKey(), e.getAction());
    }

    @SubscribeEvent
    public static void mouseClick(InputEvent.MouseInputEvent e)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null)
            return;  // If a world does not exist, return
        onInput(mc, e.getButton(), e.getAction());
    }

    /**
     * Key codes and mouse button codes arrive here as the same plain int. That raw code, not the
     * binding, is what each message carries.
     */
    private static void onInput(Minecraft mc, int key, int action)
    {
        if (mc.field_71462_r == null)
        {

            if (KeybindInit.abilityKey.func_151468_f())
            {
                CurseNetwork.CHANNEL.sendToServer(new CurseMessage(key));

            }
            // This is checked separately from the ability key, so one input event can send both
            // messages.
            if (KeybindInit.blastKey.func_151468_f())
            {
                CurseNetwork.CHANNEL.sendToServer(new BlastMessage(key));
            }
        }
    }
}
