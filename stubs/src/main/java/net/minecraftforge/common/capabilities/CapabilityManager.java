// Stand-in for Forge's CapabilityManager: register() creates the Capability and sets the static final
// @CapabilityInject fields that the loader handed in, as Forge does.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Callable;

import sun.misc.Unsafe;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, List<Field>> injections = new HashMap<>();

    public void addInjection(Field field) {
        injections.computeIfAbsent(field.getAnnotation(CapabilityInject.class).value().getName(), k -> new ArrayList<>()).add(field);
    }

    /**
     * A second registration of the same type is not rejected, unlike Forge, which throws; here it
     * injects a fresh Capability again.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage, factory);
        for (Field field : injections.getOrDefault(type.getName(), List.of())) {
            try {
                Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
                Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
                unsafeField.setAccessible(true);
                Unsafe unsafe = (Unsafe) unsafeField.get(null);
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
