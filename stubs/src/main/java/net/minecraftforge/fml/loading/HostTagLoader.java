// Stand-in host plumbing (no Forge counterpart): reads the mod's tag data (data/<ns>/tags/{items,entity_types,damage_type}/**.json) from the classpath entry that holds META-INF/mods.toml and fills the stand-in's tag tables, as the real game's tag loading would.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class HostTagLoader {
	private static final Pattern PATH = Pattern.compile("data/([^/]+)/tags/(items|entity_types|damage_type)/(.+)\\.json");

	private HostTagLoader() {
	}

	// Loads every tag file next to the given mods.toml; returns how many tags were read.
	public static int load(URL toml) {
		Map<String, List<String>> tags = new LinkedHashMap<>(); // "kind ns:path" -> entries
		try {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files::iterator) {
					String rel = root.relativize(p).toString().replace('\\', '/');
					if (PATH.matcher(rel).matches())
						read(rel, Files.readString(p), tags);
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Could not read the mod's tag data", e);
		}
		for (String key : tags.keySet()) {
			String kind = key.substring(0, key.indexOf(' '));
			ResourceLocation id = new ResourceLocation(key.substring(key.indexOf(' ') + 1));
			for (String member : resolve(kind, key, tags, new HashSet<>()))
				add(kind, id, new ResourceLocation(member));
		}
		return tags.size();
	}

	private static void read(String path, String json, Map<String, List<String>> tags) {
		Matcher m = PATH.matcher(path);
		m.matches();
		List<String> entries = tags.computeIfAbsent(m.group(2) + " " + m.group(1) + ":" + m.group(3), k -> new ArrayList<>());
		JsonArray values = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("values");
		// An entry may be an object {"id": "...", "required": false}: its id counts as the entry.
		for (JsonElement e : values)
			entries.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
	}

	// The entries of a tag, with "#ns:path" references to tags of the same kind expanded.
	private static Set<String> resolve(String kind, String key, Map<String, List<String>> tags, Set<String> seen) {
		Set<String> out = new HashSet<>();
		if (!seen.add(key) || !tags.containsKey(key))
			return out;
		for (String e : tags.get(key)) {
			if (e.startsWith("#"))
				out.addAll(resolve(kind, kind + " " + new ResourceLocation(e.substring(1)), tags, seen));
			else
				out.add(e);
		}
		return out;
	}

	// Unknown members are skipped, as optional entries are.
	private static void add(String kind, ResourceLocation tag, ResourceLocation member) {
		switch (kind) {
		case "items" -> {
			Item item = Item.hostByKey(member);
			if (item != null)
				TagKey.hostAdd(TagKey.m_203882_(Registries.f_256913_, tag), item);
		}
		case "entity_types" -> {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(member);
			if (type != null)
				type.hostTags.add(TagKey.m_203882_(Registries.f_256939_, tag));
		}
		case "damage_type" -> DamageTypes.hostTags.computeIfAbsent(TagKey.m_203882_(Registries.f_268580_, tag), k -> new HashSet<>()).add(ResourceKey.m_135785_(Registries.f_268580_, member));
		default -> {
		}
		}
	}
}
