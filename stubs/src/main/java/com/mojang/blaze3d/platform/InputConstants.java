// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.InputConstants: key codes as plain values; no GLFW.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

public class InputConstants {

	public enum Type {
		KEYSYM, SCANCODE, MOUSE;

		private final Map<Integer, Key> keys = new HashMap<>();

		public Key m_84895_(int value) {
			return keys.computeIfAbsent(value, v -> new Key(this, v));
		}
	}

	public static final class Key {
		private final Type type;
		private final int value;

		Key(Type type, int value) {
			this.type = type;
			this.value = value;
		}

		public int m_84873_() {
			return value;
		}

		/**
		 * Gives e.g. keysym.65; Minecraft's Key gives its name, like key.keyboard.a.
		 */
		@Override
		public String toString() {
			return type.name().toLowerCase() + "." + value;
		}
	}
}
