// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityToken: its anonymous subclass names the type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type t = getClass().getGenericSuperclass();
		if (t instanceof ParameterizedType pt) {
			Type arg = pt.getActualTypeArguments()[0];
			if (arg instanceof ParameterizedType apt)
				arg = apt.getRawType();
			return arg instanceof Class<?> c ? c.getName() : arg.getTypeName();
		}
		throw new IllegalStateException("CapabilityToken must be an anonymous subclass with a type argument");
	}

	@Override
	public String toString() {
		return "CapabilityToken[" + getType() + "]";
	}
}
