package com.draridor.elementsunleashed.elementsunleashed.Keybinding;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;

public class KeybindInit {
    public static KeyBinding abilityKey;
    public static KeyBinding blastKey;

    /**
     * Must run before InputEvents reads abilityKey or blastKey; until then both fields are null.
     */
    public static void register(FMLClientSetupEvent e) {
        //Instantiates the ability key on "r" and the blast key on "f"
        abilityKey = create("ability_key", GLFW.GLFW_KEY_R);
        blastKey = create("blast_key", GLFW.GLFW_KEY_F);
        //Used to register keybindings
        ClientRegistry.registerKeyBinding(abilityKey);
        ClientRegistry.registerKeyBinding(blastKey);
    }
    //Create method for instantiating key bindings
    private static KeyBinding create(String name, int key) {
        // The name becomes a translation key, e.g. "ability_key" gives
        // "key.elementsunleashed.ability_key"; all keys share one category.
        return new KeyBinding("key.elementsunleashed." + name, key,  "key.category.elementsunleashed");
    }
}
