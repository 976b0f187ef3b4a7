// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootDataManager: loot tables by id, loaded from the mod's
// data (data/<ns>/loot_tables/**.json: each pool's rolls and its minecraft:item entries' names); an unknown id gives the empty table.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.loading.HostTagLoader;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootDataManager() {
		HostTagLoader.data("loot_tables").forEach((id, json) -> {
			List<LootTable.Pool> pools = new ArrayList<>();
			for (JsonElement pool : json.getAsJsonArray("pools")) {
				List<Item> items = new ArrayList<>();
				for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
					items.add(Item.hostByKey(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString())));
				// Rolls must be a plain number; the game also accepts number-provider objects.
				pools.add(new LootTable.Pool(pool.getAsJsonObject().get("rolls").getAsInt(), items));
			}
			tables.put(id, new LootTable(pools));
		});
	}

	public LootTable m_278676_(ResourceLocation id) {
		return tables.getOrDefault(id, LootTable.f_79105_);
	}

	public LootTable getLootTable(ResourceLocation id) {
		return m_278676_(id);
	}
}
