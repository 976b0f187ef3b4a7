// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry: values by id, kept for real in a MappedRegistry.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> m_123023_();

	T m_7745_(ResourceLocation id);

	T m_6246_(ResourceKey<T> key);

	ResourceLocation m_7981_(T value);

	Optional<ResourceKey<T>> m_7854_(T value);

	boolean m_7804_(ResourceLocation id);

	Set<ResourceLocation> m_6566_();

	Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}
}
