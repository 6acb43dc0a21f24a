/*
 * Converts an ICurse to and from a compound NBT tag with three keys: "curse", "cooldown" and
 * "blastcooldown". CurseProvider routes its serialize and deserialize calls here.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability.Curse;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class CurseStorage implements Capability.IStorage<ICurse> {
    @Nullable
    @Override
    public CompoundNBT writeNBT(Capability<ICurse> capability, ICurse instance, Direction side) {
        CompoundNBT tag = new CompoundNBT();

        tag.func_74778_a("curse", instance.getCurse());
        tag.func_74768_a("cooldown", instance.getCooldown());
        tag.func_74768_a("blastcooldown", instance.getBlastCooldown());

        return tag;
    }

    @Override
    public void readNBT(Capability<ICurse> capability, ICurse instance, Direction side, INBT nbt) {
        // Expects the tag written by writeNBT above, since any other INBT type fails this cast.
        // The key names read here must match the ones written.
        CompoundNBT tag = (CompoundNBT) nbt;

        instance.set(tag.func_74779_i("curse"));
        instance.cooldown(tag.func_74762_e("cooldown"));
        instance.blastcooldown(tag.func_74762_e("blastcooldown"));
    }
}
