// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.item.ItemProperties: item model properties are kept per item and id; nothing draws with them.
package net.minecraft.client.renderer.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new ConcurrentHashMap<>();

	// register
	public static ClampedItemPropertyFunction m_174570_(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, k -> new ConcurrentHashMap<>()).put(name, property);
		return property;
	}

	// getProperty
	public static ClampedItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		// No generic or damage properties here, unlike Minecraft's getProperty.
		return PROPERTIES.getOrDefault(item, Map.of()).get(name);
	}

}
