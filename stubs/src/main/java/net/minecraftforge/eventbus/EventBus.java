// Stand-in for Forge's event bus: @SubscribeEvent methods of a class (static) or an object, listeners,
// generic filters and cancellation (a cancelled event reaches no later listener).
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type filter, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Type param = m.getGenericParameterTypes()[0];
            Type filter = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            if (filter instanceof ParameterizedType) filter = ((ParameterizedType) filter).getRawType();
            listeners.add(new Listener(m.getParameterTypes()[0], filter, e -> invoke(m, isClass ? null : target, e)));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, e -> consumer.accept((T) e)));
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order. Forge orders them by EventPriority and can deliver
        // cancelled events to listeners marked receiveCanceled, which this stub never does.
        for (Listener l : listeners) {
            if (event.isCanceled() || !l.type().isInstance(event)) continue;
            if (l.filter() != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.filter())) continue;
            l.call().accept(event);
        }
        return event.isCanceled();
    }

    private static void invoke(Method m, Object target, Event event) {
        try {
            m.invoke(target, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
