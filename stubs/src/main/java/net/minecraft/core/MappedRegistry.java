// Stand-in for Minecraft 1.20.1's net.minecraft.core.MappedRegistry: an in-memory registry, filled by the host; getHolderOrThrow throws
// for an unknown key.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/** host: registers a value under a key and returns its holder. */
	public Holder.Reference<T> hostRegister(ResourceKey<T> key, T value) {
		Holder.Reference<T> ref = byLocation.computeIfAbsent(key.m_135782_(), l -> new Holder.Reference<>(key, null));
		ref.hostBindValue(value);
		byValue.put(value, ref);
		return ref;
	}

	@Override
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		Holder.Reference<T> ref = byLocation.get(id);
		return ref == null || !ref.m_203633_() ? null : ref.m_203334_();
	}

	@Override
	public T m_6246_(ResourceKey<T> key) {
		return key == null ? null : m_7745_(key.m_135782_());
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref == null ? null : ref.m_205785_().m_135782_();
	}

	@Override
	public Optional<ResourceKey<T>> m_7854_(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref == null ? Optional.empty() : ref.m_203543_();
	}

	@Override
	public boolean m_7804_(ResourceLocation id) {
		return byLocation.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> m_6566_() {
		// Minecraft returns an unmodifiable view here; this live key set lets a removal drop the
		// entry from byLocation while byValue keeps it.
		return byLocation.keySet();
	}

	@Override
	public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) {
		return Optional.ofNullable(byLocation.get(key.m_135782_()));
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return m_203636_(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
	}

	@Override
	public Iterator<T> iterator() {
		return byValue.keySet().iterator();
	}
}
