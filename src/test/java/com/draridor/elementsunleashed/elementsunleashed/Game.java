/*
 * Shared base for the mod's tests. Static setup starts capturing log messages into LOG and only
 * then loads the mod. Each test's setup then fills the server, world and player fields that
 * subclasses and the static helpers work on. The helpers look up the curse and item-flag
 * capabilities, right-click an item, capture printed output and pick entities of one type out of a
 * world.
 */
package com.draridor.elementsunleashed.elementsunleashed;

import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.CurseProvider;
import com.draridor.elementsunleashed.elementsunleashed.Capability.Curse.ICurse;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.IUnknownItem;
import com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem.UnknownProvider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once, through the stand-in's loader as the game does, keeping its log lines; each test
 * gets a newly started server with one player joined.
 */
abstract class Game {
    /**
     * Holds the formatted text of each captured message, in order. It is static, so it keeps the
     * load-time lines and goes on growing across every test in the JVM.
     */
    static final List<String> LOG = new ArrayList<>();

    static {
        // An appender with no filter and no layout, which keeps only each event's formatted
        // message text.
        AbstractAppender appender = new AbstractAppender("mod", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) { LOG.add(event.getMessage().getFormattedMessage()); }
        };
        // An appender must be started before it takes events. It is attached to the root logger,
        // so it sees messages that loggers pass up to the root. updateLoggers makes the live
        // loggers pick up the changed configuration.
        appender.start();
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        context.getConfiguration().getRootLogger().addAppender(appender, null, null);
        context.updateLoggers();
        // The appender is attached before ModLoader.load so that lines logged during loading are
        // caught. A load failure becomes ExceptionInInitializerError, which fails class
        // initialisation and so the tests that depend on it.
        try {
            ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    MinecraftServer server;
    ServerWorld world;
    ServerPlayerEntity player;

    /**
     * Runs before each test method of every subclass. It replaces all three fields, so a test
     * never sees the server or player of an earlier test.
     */
    @BeforeEach
    void startServer() {
        server = start(new NoiseChunkGenerator(), null);
        player = server.joinPlayer();
        // The world is taken from the joined player, so it is the world that player is in.
        world = player.func_71121_q();
    }

    /**
     * Tests can pass another generator or saved overworld capability data; startServer passes null
     * for the capability data.
     */
    static MinecraftServer start(ChunkGenerator generator, CompoundNBT savedOverworldCaps) {
        MinecraftServer server = new MinecraftServer();
        server.start(generator, savedOverworldCaps);
        return server;
    }

    /**
     * Throws IllegalStateException when the player exposes no curse capability, so a missing
     * attachment fails the test at the lookup.
     */
    static ICurse curse(PlayerEntity player) { return player.getCapability(CurseProvider.I_CURSE_CAPABILITY).orElseThrow(IllegalStateException::new); }

    /**
     * Does the same for the world's item-flag capability.
     */
    static IUnknownItem flags(World world) { return world.getCapability(UnknownProvider.I_UNKNOWNITEM_CAPABILITY).orElseThrow(IllegalStateException::new); }

    /** Puts a stack of the item in the main hand and right-clicks it, as the game does; returns the stack. */
    static ItemStack use(PlayerEntity player, World world, Item item) {
        // The stack goes into the hand before the right-click so the item sees it as held.
        // Returning the same reference lets tests use assertSame to tell whether the item left it
        // in the hand or replaced it.
        ItemStack stack = new ItemStack(item);
        player.setHeldItem(Hand.MAIN_HAND, stack);
        item.func_77659_a(world, player, Hand.MAIN_HAND);
        return stack;
    }

    /** What the action prints to standard output. */
    static String printed(Runnable action) {
        // The old stream is restored in finally, so an action that throws does not leave
        // System.out redirected. The new PrintStream autoflushes, and bytes.toString decodes with
        // the platform default charset.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    /**
     * Keeps instances of type, subclasses included, in the world's list order. For example,
     * all(world, ItemEntity.class) returns only the dropped items.
     */
    static <T extends Entity> List<T> all(World world, Class<T> type) {
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
