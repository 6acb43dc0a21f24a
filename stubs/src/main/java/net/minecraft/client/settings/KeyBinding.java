// Stand-in for the game's KeyBinding: each press of its key (or mouse button, once rebound) counts, and
// isPressed takes one.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();

    private final String description;
    private final String category;
    private boolean mouse;
    private int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    public String getKeyDescription() { return description; }

    public String getKeyCategory() { return category; }

    public void bind(boolean mouseButton, int code) {
        mouse = mouseButton;
        keyCode = code;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    /**
     * Counts a press on every binding with this code. Forge instead counts only the one binding
     * its key map finds active, checking key modifiers and context.
     */
    public static void onTick(boolean mouseButton, int code) {
        for (KeyBinding binding : ALL) {
            if (binding.mouse == mouseButton && binding.keyCode == code) binding.pressTime++;
        }
    }
}
