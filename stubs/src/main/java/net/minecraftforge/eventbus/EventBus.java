// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: a real in-process bus (@SubscribeEvent by parameter type, registration order, cancellation).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(String name) {
	}

	// Static @SubscribeEvent methods of a class, or instance ones of an object (its class and superclasses).
	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = isClass ? null : c.getSuperclass())
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
					continue;
				m.setAccessible(true);
				Object instance = isClass ? null : target;
				// Parameters go unchecked here, while Forge rejects a method without exactly one
				// Event parameter.
				listeners.add(new Listener(m.getParameterTypes()[0], e -> {
					try {
						m.invoke(instance, e);
					} catch (InvocationTargetException ex) {
						if (ex.getCause() instanceof RuntimeException re)
							throw re;
						throw new RuntimeException(ex.getCause());
					} catch (IllegalAccessException ex) {
						throw new RuntimeException(ex);
					}
				}));
			}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		// Priority and receiveCancelled are ignored; Forge sorts by priority and can still deliver
		// canceled events.
		listeners.add(new Listener(eventType, e -> consumer.accept((T) e)));
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners))
			if (l.eventType.isInstance(event) && !event.isCanceled())
				l.call.accept(event);
		return event.isCanceled();
	}
}
