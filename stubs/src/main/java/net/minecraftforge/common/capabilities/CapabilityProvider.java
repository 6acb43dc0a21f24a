// Stand-in for Forge's CapabilityProvider, the base of entities and worlds: gathers the attached
// providers, asks each in getCapability, and saves/loads them keyed by their ids.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities(Class<B> baseClass) {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps.putAll(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) return result;
        }
        return LazyOptional.empty();
    }

    /**
     * Forge returns null when nothing is attached, while this stub always returns a tag, which is
     * empty when no provider serializes.
     */
    public CompoundNBT serializeCaps() {
        CompoundNBT tag = new CompoundNBT();
        caps.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable) tag.put(id.toString(), ((INBTSerializable<?>) provider).serializeNBT());
        });
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void deserializeCaps(CompoundNBT tag) {
        caps.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable && tag.contains(id.toString())) ((INBTSerializable<INBT>) provider).deserializeNBT(tag.get(id.toString()));
        });
    }
}
