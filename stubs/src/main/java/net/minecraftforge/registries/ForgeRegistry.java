// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: a real id <-> value map in registration order, with an optional default (minecraft:air).
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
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

	public ResourceLocation getRegistryName() {
		return key.m_135782_();
	}

	@Override
	public void register(ResourceLocation id, V value) {
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public V getValue(ResourceLocation id) {
		V v = byId.get(id);
		// Unknown minecraft: ids are built and registered on lookup here, while Forge's getValue
		// never adds entries and only falls back to the default.
		if (v == null && missing != null && "minecraft".equals(id.m_135827_()))
			register(id, v = missing.apply(id));
		return v != null ? v : byId.get(defaultKey);
	}

	@Override
	public ResourceLocation getKey(V value) {
		ResourceLocation id = byValue.get(value);
		return id != null ? id : defaultKey;
	}

	public Set<ResourceLocation> getKeys() {
		return byId.keySet();
	}
}
