// Stand-in: posts each event to the listeners that take its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> consumer) {}

    private final List<Listener> listeners = new ArrayList<>();

    // A lambda's parameter type is not known here: an event it can't take is skipped at its cast.
    public <T extends Event> void addListener(Consumer<T> listener) { addListener(Event.class, listener); }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<? super T> type, Consumer<T> listener) { listeners.add(new Listener(type, (Consumer<Event>) listener)); }

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass)
                listeners.add(new Listener(m.getParameterTypes()[0], event -> {
                    try {
                        m.invoke(isClass ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }));
    }

    /**
     * Listeners run in the order added, with no priority or cancellation, unlike Forge's bus.
     */
    public void post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            try {
                if (l.type().isInstance(event)) l.consumer().accept(event);
            } catch (ClassCastException e) {
                if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
            }
        }
    }
}
