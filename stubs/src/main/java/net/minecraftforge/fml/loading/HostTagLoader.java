// Stand-in host plumbing (no Forge counterpart): reads the mod's data (data/<ns>/...json) from the classpath entry that holds META-INF/mods.toml:
// its damage types into the damage type registry and its tags (tags/{items,entity_types,damage_type}/**.json) into the stand-in's tag
// tables, as the real game's data loading would; other data files on request.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class HostTagLoader {
	private static Path root;

	private HostTagLoader() {
	}

	// Loads the damage types (the vanilla ones the host knows, then the mod's data/<ns>/damage_type/*.json) and every tag file next to
	// the given mods.toml; returns how many tags were read.
	@SuppressWarnings("unchecked")
	public static int load(URL toml) {
		try {
			root = Path.of(toml.toURI()).getParent().getParent();
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException("Could not find the mod's data", e);
		}
		MappedRegistry<DamageType> damageTypes = (MappedRegistry<DamageType>) RegistryAccess.HOST.<DamageType>m_175515_(Registries.f_268580_);
		for (ResourceKey<DamageType> key : DamageTypes.hostVanilla)
			damageTypes.hostRegister(key, new DamageType(key.m_135782_().m_135815_()));
		data("damage_type").forEach((id, json) -> damageTypes.hostRegister(ResourceKey.m_135785_(Registries.f_268580_, id),
				new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat())));
		Map<String, List<String>> tags = new LinkedHashMap<>(); // "kind ns:path" -> entries
		for (String kind : List.of("items", "entity_types", "damage_type"))
			data("tags/" + kind).forEach((id, json) -> read(kind + " " + id, json, tags));
		for (String key : tags.keySet()) {
			String kind = key.substring(0, key.indexOf(' '));
			ResourceLocation id = new ResourceLocation(key.substring(key.indexOf(' ') + 1));
			for (String member : resolve(kind, key, tags, new HashSet<>()))
				add(kind, id, new ResourceLocation(member));
		}
		return tags.size();
	}

	// The mod's data files data/<ns>/<folder>/<path>.json, by id ns:path.
	public static Map<ResourceLocation, JsonObject> data(String folder) {
		Map<ResourceLocation, JsonObject> out = new LinkedHashMap<>();
		Pattern path = Pattern.compile("data/([^/]+)/" + folder + "/(.+)\\.json");
		try (Stream<Path> files = Files.walk(root.resolve("data"))) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Matcher m = path.matcher(root.relativize(p).toString().replace('\\', '/'));
				if (m.matches())
					out.put(new ResourceLocation(m.group(1), m.group(2)), JsonParser.parseString(Files.readString(p)).getAsJsonObject());
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not read the mod's " + folder + " data", e);
		}
		return out;
	}

	private static void read(String key, JsonObject json, Map<String, List<String>> tags) {
		List<String> entries = tags.computeIfAbsent(key, k -> new ArrayList<>());
		JsonArray values = json.getAsJsonArray("values");
		// An entry may be an object {"id": "...", "required": false}: its id counts as the entry.
		for (JsonElement e : values)
			entries.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
	}

	// The entries of a tag, with "#ns:path" references to tags of the same kind expanded.
	private static Set<String> resolve(String kind, String key, Map<String, List<String>> tags, Set<String> seen) {
		Set<String> out = new HashSet<>();
		// A missing or cyclic #reference adds nothing here; vanilla reports the tag as unresolved.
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
			// Vanilla drops a whole tag over a missing required entry; here only that entry is
			// dropped.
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
