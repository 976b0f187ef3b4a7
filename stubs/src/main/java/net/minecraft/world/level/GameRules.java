// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.GameRules: the rules with their real defaults, readable and settable.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<Key<?>, Supplier<? extends Value<?>>> DEFAULTS = new LinkedHashMap<>();
	/**
	 * Only two rules exist here, unlike Minecraft's full set; both default to true, as in
	 * Minecraft.
	 */
	public static final Key<BooleanValue> f_46135_ = bool("doMobLoot", true);
	public static final Key<BooleanValue> RULE_DOMOBLOOT = f_46135_;
	public static final Key<BooleanValue> f_46140_ = bool("doDaylightCycle", true);

	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		DEFAULTS.forEach((k, v) -> rules.put(k, v.get()));
	}

	private static Key<BooleanValue> bool(String id, boolean dflt) {
		Key<BooleanValue> key = new Key<>(id);
		DEFAULTS.put(key, () -> new BooleanValue(dflt));
		return key;
	}

	private static Key<IntegerValue> integer(String id, int dflt) {
		Key<IntegerValue> key = new Key<>(id);
		DEFAULTS.put(key, () -> new IntegerValue(dflt));
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return m_46207_(key);
	}

	/** host: every rule by its id, for a /gamerule-like console. */

	public static final class Key<T extends Value<T>> {
		private final String id;

		Key(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public abstract static class Value<T extends Value<T>> {
		public abstract String m_5831_();

		/** host: sets the value from its text form. */
		public abstract void hostSet(String value);

		@Override
		public String toString() {
			return m_5831_();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		public boolean m_46223_() {
			return value;
		}

		@Override
		public String m_5831_() {
			return Boolean.toString(value);
		}

		@Override
		public void hostSet(String v) {
			this.value = Boolean.parseBoolean(v);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public IntegerValue(int value) {
			this.value = value;
		}

		@Override
		public String m_5831_() {
			return Integer.toString(value);
		}

		@Override
		public void hostSet(String v) {
			this.value = Integer.parseInt(v.trim());
		}
	}
}
