// Stand-in for the game's TemplateManager (structure templates are not loaded here).
package net.minecraft.world.gen.feature.template;

public class TemplateManager {}
