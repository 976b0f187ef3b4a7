// Stand-in for Minecraft 1.20.1's net.minecraft.server.ServerAdvancementManager: the advancements by id; the stand-in loads no data packs, so it holds only those the host adds.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	// getAdvancement: null for an unknown id
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}

	// host: adds an advancement with the given criteria
	public Advancement hostAdd(ResourceLocation id, List<String> criteria) {
		Advancement advancement = new Advancement(id, criteria);
		advancements.put(id, advancement);
		return advancement;
	}
}
