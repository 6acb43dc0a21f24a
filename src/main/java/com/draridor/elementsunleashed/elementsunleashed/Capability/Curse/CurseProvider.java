package com.draridor.elementsunleashed.elementsunleashed.Capability.Curse;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class CurseProvider implements ICapabilitySerializable<CompoundNBT> {

    /**
     * Forge fills this field once ICurse is registered in setup.
     */
    @CapabilityInject(ICurse.class)
    public static final Capability<ICurse> I_CURSE_CAPABILITY = null;

    /**
     * The method reference is bound on the field at construction, so providers must only be built
     * after injection or this throws.
     */
    private LazyOptional<ICurse> instance = LazyOptional.of(I_CURSE_CAPABILITY::getDefaultInstance); //return default instance

    //right here you can filter for sides and directions, for now ill leave this open to interaction
    @Nonnull
    @Override
    public  <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side){
        // Side is ignored; every side gets the same single instance.
        return cap == I_CURSE_CAPABILITY ? instance.cast() : LazyOptional.empty(); //returns the capability instance, or an empty LazyOptional for any other capability
    }

    @Override
    public CompoundNBT serializeNBT(){
        // Returns the storage's CompoundNBT, which deserializeNBT reads back.
        return (CompoundNBT) I_CURSE_CAPABILITY.getStorage().writeNBT(I_CURSE_CAPABILITY, instance.orElseThrow(() -> new IllegalArgumentException("at serialize, LazyOptional must not be empty!")), null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt){
        I_CURSE_CAPABILITY.getStorage().readNBT(I_CURSE_CAPABILITY, instance.orElseThrow(() -> new IllegalArgumentException("at deserialize, LazyOptional must not be empty!")), null, nbt);
    }
}
