// Stand-in for the game's integrated server: an overworld (its capabilities loaded from a save when
// given), WorldEvent.Load and FMLServerStartingEvent; players join, respawn and tick.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import org.apache.logging.log4j.LogManager;

public class MinecraftServer {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();

    public void start(ChunkGenerator overworldGenerator, @Nullable CompoundNBT savedOverworldCaps) {
        ServerLifecycleHooks.handleServerAboutToStart(this);
        ServerWorld overworld = new ServerWorld(this, World.field_234918_g_, overworldGenerator);
        if (savedOverworldCaps != null) overworld.deserializeCaps(savedOverworldCaps);
        worlds.put(World.field_234918_g_, overworld);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this));
    }

    @Nullable
    public ServerWorld func_71218_a(RegistryKey<World> dimension) { return worlds.get(dimension); }

    public ServerPlayerEntity joinPlayer() {
        ServerWorld overworld = func_71218_a(World.field_234918_g_);
        ServerPlayerEntity player = new ServerPlayerEntity(overworld);
        overworld.func_217376_c(player);
        Minecraft.func_71410_x().loadWorld(new ClientWorld(World.field_234918_g_), player);
        LogManager.getLogger().info("Player{} joined the game", player.hashCode());
        return player;
    }

    public ServerPlayerEntity respawnPlayer(ServerPlayerEntity old) {
        ServerPlayerEntity player = new ServerPlayerEntity(old.func_71121_q());
        // The Clone event always reports a death here; the game reports no death when a player
        // returns from the End.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        old.func_70106_y();
        old.func_71121_q().func_217376_c(player);
        if (Minecraft.func_71410_x().getServerPlayer() == old) Minecraft.func_71410_x().loadWorld(Minecraft.func_71410_x().field_71441_e, player);
        return player;
    }

    public void tick() { worlds.values().forEach(World::tick); }

    public void stop() {
        Minecraft.func_71410_x().loadWorld(null, null);
        worlds.clear();
        LogManager.getLogger().info("Stopping server");
    }
}
