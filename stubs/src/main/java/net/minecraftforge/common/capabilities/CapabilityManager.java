// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager: one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	private static final Map<String, Capability<?>> PROVIDERS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) byName(type.getType());
	}

	static Capability<?> byName(String name) {
		return PROVIDERS.computeIfAbsent(name, k -> new Capability<>());
	}

	public <T> Capability<T> register(Class<T> type) {
		@SuppressWarnings("unchecked")
		Capability<T> cap = (Capability<T>) byName(type.getName());
		return cap;
	}
}
