// Stand-in for the game's GameSettings: the key bindings shown in the controls menu.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public final List<KeyBinding> keyBindings = new ArrayList<>();
}
