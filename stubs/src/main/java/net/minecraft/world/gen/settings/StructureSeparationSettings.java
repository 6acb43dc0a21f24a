// Stand-in for the game's StructureSeparationSettings.
package net.minecraft.world.gen.settings;

public record StructureSeparationSettings(int spacing, int separation, int salt) {}
