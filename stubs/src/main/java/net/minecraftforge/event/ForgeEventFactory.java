// Stand-in for Forge's ForgeEventFactory: mob griefing follows the game rule's default (on).
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, @Nullable Entity entity) { return true; }
}
