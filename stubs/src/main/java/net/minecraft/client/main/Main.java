// Stand-in for the game's client start: loads the mod, starts the integrated server with an overworld,
// lets one player join, runs a few ticks and stops.
package net.minecraft.client.main;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        server.start(new NoiseChunkGenerator(), null);
        server.joinPlayer();
        for (int i = 0; i < 20; i++) server.tick();
        server.stop();
    }
}
