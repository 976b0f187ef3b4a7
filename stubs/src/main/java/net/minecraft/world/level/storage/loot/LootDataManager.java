// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootDataManager: loot tables by id, read on first use from
// data/<namespace>/loot_tables/<path>.json on the classpath (items looked up in ForgeRegistries.ITEMS); an unknown id gives the empty table.
package net.minecraft.world.level.storage.loot;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();
	/** host: how an item id in a table becomes an item. */
	public Function<ResourceLocation, Item> hostItems = id -> ForgeRegistries.ITEMS.getValue(id);

	public LootTable m_278676_(ResourceLocation id) {
		LootTable t = tables.get(id);
		if (t == null) {
			t = load(id);
			tables.put(id, t);
		}
		return t;
	}

	public LootTable getLootTable(ResourceLocation id) {
		return m_278676_(id);
	}

	/** host: sets a table directly. */
	public void hostPut(ResourceLocation id, LootTable table) {
		tables.put(id, table);
	}

	@SuppressWarnings("unchecked")
	private LootTable load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json";
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if (cl == null)
			cl = LootDataManager.class.getClassLoader();
		try (InputStream in = cl.getResourceAsStream(path)) {
			if (in == null)
				return LootTable.f_79105_;
			Object json = new Json(new String(in.readAllBytes(), StandardCharsets.UTF_8)).value();
			return json instanceof Map<?, ?> m ? LootTable.fromJson((Map<String, Object>) m, this, hostItems) : LootTable.f_79105_;
		} catch (Exception e) {
			return LootTable.f_79105_;
		}
	}

	/** A minimal JSON reader (objects, arrays, strings, numbers, booleans, null). */
	static final class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			ws();
			char c = s.charAt(i);
			if (c == '{') {
				i++;
				Map<String, Object> m = new java.util.LinkedHashMap<>();
				ws();
				if (s.charAt(i) == '}') {
					i++;
					return m;
				}
				while (true) {
					ws();
					String k = string();
					ws();
					i++; // ':'
					m.put(k, value());
					ws();
					if (s.charAt(i++) == '}')
						return m;
				}
			}
			if (c == '[') {
				i++;
				java.util.List<Object> l = new java.util.ArrayList<>();
				ws();
				if (s.charAt(i) == ']') {
					i++;
					return l;
				}
				while (true) {
					l.add(value());
					ws();
					if (s.charAt(i++) == ']')
						return l;
				}
			}
			if (c == '"')
				return string();
			if (s.startsWith("true", i)) {
				i += 4;
				return Boolean.TRUE;
			}
			if (s.startsWith("false", i)) {
				i += 5;
				return Boolean.FALSE;
			}
			if (s.startsWith("null", i)) {
				i += 4;
				return null;
			}
			int start = i;
			while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
				i++;
			return Double.parseDouble(s.substring(start, i));
		}

		private String string() {
			StringBuilder b = new StringBuilder();
			i++;
			while (true) {
				char c = s.charAt(i++);
				if (c == '"')
					return b.toString();
				if (c == '\\') {
					char e = s.charAt(i++);
					switch (e) {
						case 'n' -> b.append('\n');
						case 't' -> b.append('\t');
						case 'r' -> b.append('\r');
						case 'b' -> b.append('\b');
						case 'f' -> b.append('\f');
						case 'u' -> {
							b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
							i += 4;
						}
						default -> b.append(e);
					}
				} else
					b.append(c);
			}
		}

		private void ws() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}
	}
}
