// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: a real in-process bus (@SubscribeEvent by parameter type, generic filter, priority, cancellation).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> eventType, Type genericFilter, Consumer<Event> call, long order) {
	}

	private final String name;
	private final List<Listener> listeners = new ArrayList<>();
	private long counter;

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "EventBus[" + name + "]";
	}

	@Override
	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		List<Method> methods = new ArrayList<>();
		for (Class<?> c = cls; c != null && c != Object.class; c = isClass ? null : c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				methods.add(m);
		for (Method m : methods) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take a single Event");
			Class<?> type = m.getParameterTypes()[0];
			Type filter = null;
			Type gp = m.getGenericParameterTypes()[0];
			if (gp instanceof ParameterizedType pt && IGenericEvent.class.isAssignableFrom(type)) {
				Type arg = pt.getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType apt)
					arg = apt.getRawType();
				if (arg instanceof Class<?>)
					filter = arg;
			}
			m.setAccessible(true);
			Object instance = isClass ? null : target;
			add(target, sub.priority(), sub.receiveCanceled(), type, filter, e -> {
				try {
					m.invoke(instance, e);
				} catch (InvocationTargetException ex) {
					Throwable cause = ex.getCause();
					if (cause instanceof RuntimeException re)
						throw re;
					if (cause instanceof Error er)
						throw er;
					throw new RuntimeException(cause);
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			});
		}
	}

	private void add(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> type, Type filter, Consumer<Event> call) {
		listeners.add(new Listener(owner, priority, receiveCanceled, type, filter, call, counter++));
		listeners.sort((a, b) -> a.priority != b.priority ? a.priority.compareTo(b.priority) : Long.compare(a.order, b.order));
	}

	@SuppressWarnings("unchecked")
	private <T extends Event> Consumer<Event> untyped(Consumer<T> consumer) {
		// The lambda's event type is not kept at run time: a ClassCastException thrown by the lambda's own bridge means "not for me".
		return e -> {
			try {
				consumer.accept((T) e);
			} catch (ClassCastException ex) {
				StackTraceElement[] st = ex.getStackTrace();
				// Lambda classes are hidden from stack traces, so the bridge's failed cast shows up right here.
				if (st.length > 0 && (st[0].getClassName().equals(EventBus.class.getName()) || st[0].getClassName().equals(consumer.getClass().getName())))
					return;
				throw ex;
			}
		};
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		addListener(EventPriority.NORMAL, false, consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		addListener(priority, false, consumer);
	}

	@Override
	public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
		add(consumer, priority, receiveCancelled, Event.class, null, untyped(consumer));
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(consumer, priority, receiveCancelled, eventType, null, e -> consumer.accept((T) e));
	}

	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
		synchronized (this) {
			add(consumer, EventPriority.NORMAL, false, GenericEvent.class, genericClassFilter, untyped(consumer));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		add(consumer, priority, receiveCancelled, eventType, genericClassFilter, e -> consumer.accept((T) e));
	}

	@Override
	public synchronized void unregister(Object object) {
		listeners.removeIf(l -> l.owner == object);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericFilter != null && !(event instanceof IGenericEvent<?> ge && l.genericFilter.equals(ge.getGenericType())))
				continue;
			if (event.isCanceled() && !l.receiveCanceled)
				continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}

	@Override
	public void start() {
	}
}
