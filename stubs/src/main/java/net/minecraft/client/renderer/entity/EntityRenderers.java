// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderers: keeps the renderer provider per entity type.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	// *host*: the provider registered for a type, or null
	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRendererProvider<T> hostGet(EntityType<T> type) {
		return (EntityRendererProvider<T>) PROVIDERS.get(type);
	}

	// *host*: every registered type and provider
	public static Map<EntityType<?>, EntityRendererProvider<?>> hostAll() {
		return java.util.Collections.unmodifiableMap(PROVIDERS);
	}
}
