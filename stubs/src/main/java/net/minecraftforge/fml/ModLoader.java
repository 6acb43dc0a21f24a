// Stand-in for FML's mod loading, done as Forge does it: the mod id comes from META-INF/mods.toml, the
// classes beside it are scanned for @Mod, @Mod.EventBusSubscriber and @CapabilityInject, the @Mod class is
// constructed, then the mod bus gets the registry events, common and client setup, IMC, and the Forge bus
// the biome loading. Runs once per JVM.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static String modId;

    /**
     * The static modId cache makes later calls return at once, so events reach the buses only on
     * the first call in a JVM.
     */
    public static synchronized String load(Dist dist) throws ReflectiveOperationException, IOException, URISyntaxException {
        if (modId != null) return modId;
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Matcher matcher;
        try (InputStream in = modsToml.openStream()) {
            matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (!matcher.find()) throw new IllegalStateException("No modId in " + modsToml);
        String id = matcher.group(1);

        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        FMLJavaModLoadingContext.set(context);
        IEventBus modBus = context.getModEventBus();
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> c : scan(Path.of(modsToml.toURI()).getParent().getParent())) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id)) modClass = c;
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(id)) && Arrays.asList(subscriber.value()).contains(dist)) subscribers.add(c);
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.addInjection(f);
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + id + "\") class found");
        modClass.getConstructor().newInstance();
        for (Class<?> c : subscribers) (c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);

        // Forge posts Register for every registry, but only these four are posted here.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.STRUCTURE_FEATURES));
        // Forge dispatches these events to mods in parallel, while here each listener and its
        // enqueued work run in turn on the calling thread.
        dispatch(modBus, new FMLCommonSetupEvent(id));
        if (dist == Dist.CLIENT) dispatch(modBus, new FMLClientSetupEvent(Minecraft::func_71410_x, id));
        dispatch(modBus, new InterModEnqueueEvent(id));
        dispatch(modBus, new InterModProcessEvent(id));
        // Forge posts BiomeLoadingEvent once for each biome, but here only plains is loaded, with
        // an empty builder.
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("plains"), new BiomeGenerationSettingsBuilder()));
        return modId = id;
    }

    private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
