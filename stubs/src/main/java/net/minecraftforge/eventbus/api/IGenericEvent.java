// Stand-in for Forge's net.minecraftforge.eventbus.api.IGenericEvent: events filtered by a generic type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public interface IGenericEvent<T> {
	Type getGenericType();
}
