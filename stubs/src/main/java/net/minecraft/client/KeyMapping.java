// Stand-in for Minecraft 1.20.1's net.minecraft.client.KeyMapping: keeps its key, down state and click count; Minecraft.hostKeyPress drives click/set as the keyboard would.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;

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

	public static void m_90830_() {
		for (KeyMapping mapping : ALL.values())
			mapping.m_90866_();
	}

	public boolean m_90857_() {
		return f_90817_;
	}

	public String m_90858_() {
		return category;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		--clickCount;
		return true;
	}

	private void m_90866_() {
		clickCount = 0;
		m_7249_(false);
	}

	public String m_90860_() {
		return name;
	}

	public InputConstants.Key m_90861_() {
		return defaultKey;
	}

	public void m_90848_(InputConstants.Key key) {
		this.key = key;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public Component m_90863_() {
		return Component.m_237113_(key.toString());
	}

	public boolean m_90832_(int keysym, int scancode) {
		return key.m_84868_() == InputConstants.Type.KEYSYM ? key.m_84873_() == keysym : key.m_84873_() == scancode;
	}

	public void m_7249_(boolean down) {
		this.f_90817_ = down;
	}

	@Override
	public int compareTo(KeyMapping other) {
		return category.equals(other.category) ? name.compareTo(other.name) : category.compareTo(other.category);
	}

	// *host*: called by RegisterKeyMappingsEvent.register
	public static void hostRegister(KeyMapping mapping) {
		if (!REGISTERED.contains(mapping))
			REGISTERED.add(mapping);
	}

	// *host*: the mappings registered through RegisterKeyMappingsEvent
	public static List<KeyMapping> hostRegistered() {
		return Collections.unmodifiableList(REGISTERED);
	}
}
