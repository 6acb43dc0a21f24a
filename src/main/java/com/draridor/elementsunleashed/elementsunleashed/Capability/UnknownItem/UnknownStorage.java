/*
 * Converts element-flag objects to and from compound tags, with one boolean entry per element
 * name.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class UnknownStorage implements Capability.IStorage<IUnknownItem> {

    @Nullable
    @Override
    public CompoundNBT writeNBT(Capability<IUnknownItem> capability, IUnknownItem instance, Direction side) {

        final CompoundNBT tag = new CompoundNBT();

        // Each of the seven keys is read through getStatus and passed to the tag under the same
        // string, so every tag written here holds these seven entries.
        tag.func_74757_a("WATER", instance.getStatus("WATER"));
        tag.func_74757_a("FIRE", instance.getStatus("FIRE"));
        tag.func_74757_a("LIGHT", instance.getStatus("LIGHT"));
        tag.func_74757_a("SHADOW", instance.getStatus("SHADOW"));
        tag.func_74757_a("WIND", instance.getStatus("WIND"));
        tag.func_74757_a("EARTH", instance.getStatus("EARTH"));
        tag.func_74757_a("LIGHTNING", instance.getStatus("LIGHTNING"));

        return tag;
    }

    @Override
    public void readNBT(Capability<IUnknownItem> capability, IUnknownItem instance, Direction side, INBT nbt) {

        // The cast throws ClassCastException for any tag that is not a compound.
        CompoundNBT tag = (CompoundNBT) nbt;

        // Keys must match the ones writeNBT stores, with the same spelling, or UnknownFactory's
        // setStatus ignores them.
        instance.setStatus("WATER", tag.func_74767_n("WATER"));
        instance.setStatus("FIRE", tag.func_74767_n("FIRE"));
        instance.setStatus("LIGHT", tag.func_74767_n("LIGHT"));
        instance.setStatus("SHADOW", tag.func_74767_n("SHADOW"));
        instance.setStatus("WIND", tag.func_74767_n("WIND"));
        instance.setStatus("EARTH", tag.func_74767_n("EARTH"));
        instance.setStatus("LIGHTNING", tag.func_74767_n("LIGHTNING"));
    }
}
