// Stand-in for Minecraft 1.20.1's net.minecraft.server.ServerAdvancementManager: the advancements by id, loaded from the mod's data
// (data/<ns>/advancements/*.json: the names of their criteria).
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.HostTagLoader;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		HostTagLoader.data("advancements").forEach((id, json) -> advancements.put(id, new Advancement(id, List.copyOf(json.getAsJsonObject("criteria").keySet()))));
	}

	// getAdvancement: null for an unknown id
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
