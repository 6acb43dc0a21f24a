// Stand-in for Forge's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    private final Supplier<Minecraft> minecraftSupplier;

    public FMLClientSetupEvent(Supplier<Minecraft> mc, String modId) {
        super(modId);
        this.minecraftSupplier = mc;
    }

    public Supplier<Minecraft> getMinecraftSupplier() { return minecraftSupplier; }
}
