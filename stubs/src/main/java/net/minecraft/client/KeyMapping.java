// Stand-in for Minecraft 1.20.1's net.minecraft.client.KeyMapping: keeps its key, down state and click count; Minecraft.hostKeyPress drives click/set as the keyboard would.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping implements Comparable<KeyMapping> {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final InputConstants.Key defaultKey;
	private final String category;
	private InputConstants.Key key;
	boolean f_90817_;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.key = type.m_84895_(keyCode);
		this.defaultKey = this.key;
		this.category = category;
		ALL.put(name, this);
	}

	public static void m_90835_(InputConstants.Key key) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key == key)
				++mapping.clickCount;
	}

	public static void m_90837_(InputConstants.Key key, boolean down) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key == key)
				mapping.m_7249_(down);
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public void m_7249_(boolean down) {
		this.f_90817_ = down;
	}

	@Override
	public int compareTo(KeyMapping other) {
		// Sorts by the raw category and name strings; Minecraft sorts categories by its own
		// category order and names by their translated text.
		return category.equals(other.category) ? name.compareTo(other.name) : category.compareTo(other.category);
	}

	// *host*: called by RegisterKeyMappingsEvent.register
	public static void hostRegister(KeyMapping mapping) {
		if (!REGISTERED.contains(mapping))
			REGISTERED.add(mapping);
	}
}
