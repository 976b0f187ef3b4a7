// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistryAccess: the registries by key; one shared in-memory set in the stand-in.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	<E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key);

	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}

	/** host: the one registry set of the stand-in (client and server run in one process); a registry is made on first use. */
	RegistryAccess HOST = new RegistryAccess() {
		private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public synchronized <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
			// Never empty, unlike Minecraft, so registryOrThrow cannot throw through HOST.
			return Optional.of((Registry<E>) registries.computeIfAbsent(key, k -> new MappedRegistry((ResourceKey) k)));
		}
	};
}
