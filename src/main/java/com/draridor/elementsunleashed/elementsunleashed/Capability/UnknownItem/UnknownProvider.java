/*
 * Attaches one element-flag object to a capability holder and saves it through the capability's
 * registered storage. getCapability answers only for the injected capability and returns empty for
 * every other. serializeNBT and deserializeNBT both hand the same cached object to that storage,
 * so saved and loaded values go to one shared instance per provider.
 */
package com.draridor.elementsunleashed.elementsunleashed.Capability.UnknownItem;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class UnknownProvider implements ICapabilitySerializable<CompoundNBT> {

    /**
     * Forge sets this field at runtime through injection, and it stays null until then.
     */
    @CapabilityInject(IUnknownItem.class)
    public static final Capability<IUnknownItem> I_UNKNOWNITEM_CAPABILITY = null;
    /**
     * The method reference reads the capability field when the provider is built, so a provider
     * created before injection throws NullPointerException. The default instance is made on first
     * resolve and reused after that.
     */
    private LazyOptional<IUnknownItem> instance = LazyOptional.of(I_UNKNOWNITEM_CAPABILITY::getDefaultInstance);

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        return cap == I_UNKNOWNITEM_CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {

        // The storage result is cast to CompoundNBT and returned as this provider's whole saved
        // tag. An empty optional throws IllegalArgumentException instead.
        return (CompoundNBT)I_UNKNOWNITEM_CAPABILITY.getStorage()
                .writeNBT(I_UNKNOWNITEM_CAPABILITY, instance .orElseThrow(() -> new IllegalArgumentException("at serialize, LazyOptional must not be empty!")), null);

    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {

        I_UNKNOWNITEM_CAPABILITY.getStorage()
                .readNBT(I_UNKNOWNITEM_CAPABILITY, instance .orElseThrow(() -> new IllegalArgumentException("at deserialize, LazyOptional must not be empty!")), null, nbt);

    }
}
