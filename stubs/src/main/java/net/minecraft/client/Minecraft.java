// Stand-in for the game's Minecraft client: its world, open screen and settings; a key or mouse press
// counts on the bound KeyBindings while no screen is open, then posts Forge's input event.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable public ClientWorld field_71441_e;
    @Nullable public Screen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    private ServerPlayerEntity serverPlayer;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void loadWorld(@Nullable ClientWorld world, @Nullable ServerPlayerEntity playerOnServer) {
        field_71441_e = world;
        serverPlayer = playerOnServer;
    }

    public ServerPlayerEntity getServerPlayer() { return serverPlayer; }

    public void pressKey(int key) {
        if (field_71462_r == null) KeyBinding.onTick(false, key);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, GLFW.GLFW_PRESS, 0));
    }

    public void pressMouse(int button) {
        if (field_71462_r == null) KeyBinding.onTick(true, button);
        MinecraftForge.EVENT_BUS.post(new InputEvent.MouseInputEvent(button, GLFW.GLFW_PRESS, 0));
    }
}
