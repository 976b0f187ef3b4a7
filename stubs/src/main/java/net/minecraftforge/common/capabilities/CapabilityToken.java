// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityToken: its anonymous subclass names the type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type arg = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return arg instanceof ParameterizedType apt ? apt.getRawType().getTypeName() : arg.getTypeName();
	}
}
