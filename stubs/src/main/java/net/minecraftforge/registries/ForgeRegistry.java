// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: a real id <-> value map in registration order, with an optional default (minecraft:air).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;


import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private ResourceLocation defaultKey;
	private Function<ResourceLocation, V> missing;

	ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	// host: the key whose value getValue returns for unknown ids (minecraft:air for blocks and items).
	public void hostSetDefault(ResourceLocation defaultKey) {
		this.defaultKey = defaultKey;
	}

	// host: builds a vanilla (minecraft:) value for an unknown id on first lookup, e.g. vanilla sound events.
	public void hostSetMissing(Function<ResourceLocation, V> factory) {
		this.missing = factory;
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return key.m_135782_();
	}

	@Override
	public void register(String key, V value) {
		register(new ResourceLocation(key), value);
	}

	@Override
	public synchronized void register(ResourceLocation id, V value) {
		if (value == null)
			throw new NullPointerException("Can not register a null value: " + id);
		if (byId.containsKey(id) && byId.get(id) != value)
			throw new IllegalStateException("Duplicate registration " + id + " in " + getRegistryName());
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public boolean containsValue(V value) {
		return byValue.containsKey(value);
	}

	@Override
	public boolean isEmpty() {
		return byId.isEmpty();
	}

	@Override
	public V getValue(ResourceLocation id) {
		V v = byId.get(id);
		if (v != null)
			return v;
		if (missing != null && id != null && "minecraft".equals(id.m_135827_())) {
			v = missing.apply(id);
			if (v != null) {
				register(id, v);
				return v;
			}
		}
		return defaultKey != null ? byId.get(defaultKey) : null;
	}

	@Override
	public ResourceLocation getKey(V value) {
		ResourceLocation id = byValue.get(value);
		return id != null ? id : defaultKey;
	}

	@Override
	public ResourceLocation getDefaultKey() {
		return defaultKey;
	}

	@Override
	public Optional<ResourceKey<V>> getResourceKey(V value) {
		ResourceLocation id = byValue.get(value);
		return id == null ? Optional.empty() : Optional.of(ResourceKey.m_135785_(key, id));
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(byId.keySet()));
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(byId.values());
	}

	@Override
	public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
		Map<ResourceKey<V>, V> m = new LinkedHashMap<>();
		byId.forEach((id, v) -> m.put(ResourceKey.m_135785_(key, id), v));
		return Collections.unmodifiableSet(m.entrySet());
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "ForgeRegistry[" + getRegistryName() + "]";
	}
}
