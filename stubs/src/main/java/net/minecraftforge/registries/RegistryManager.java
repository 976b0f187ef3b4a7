// Stand-in for Forge's net.minecraftforge.registries.RegistryManager: every registry by name, created on first use, in creation order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
	public static final RegistryManager ACTIVE = new RegistryManager();

	private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public synchronized <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
		return (ForgeRegistry<V>) registries.computeIfAbsent(key.m_135782_(), k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
	}

	@SuppressWarnings("unchecked")
	public synchronized <V> ForgeRegistry<V> getRegistry(ResourceLocation name) {
		return (ForgeRegistry<V>) registries.computeIfAbsent(name, k -> new ForgeRegistry<>(ResourceKey.m_135788_(name)));
	}

	// host: all registries, in creation order.
	public synchronized List<ForgeRegistry<?>> hostAll() {
		return new ArrayList<>(registries.values());
	}
}
