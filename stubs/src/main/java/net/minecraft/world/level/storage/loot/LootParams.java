// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootParams: the level and parameters a loot roll sees.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
	private final ServerLevel level;
	private final Map<LootContextParam<?>, Object> params;
	private final float luck;

	public LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
		this.level = level;
		this.params = params;
		this.luck = luck;
	}

	public ServerLevel m_287258_() {
		return level;
	}

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();
		/**
		 * Stays 0, since this builder has no withLuck as the game's does.
		 */
		private float luck;

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public ServerLevel m_287258_() {
			return level;
		}

		public <T> Builder m_287286_(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> Builder withParameter(LootContextParam<T> param, T value) {
			return m_287286_(param, value);
		}

		public <T> Builder m_287289_(LootContextParam<T> param, T value) {
			if (value == null)
				params.remove(param);
			else
				params.put(param, value);
			return this;
		}

		public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) {
			return m_287289_(param, value);
		}

		/**
		 * The set is ignored; the game's create throws on a missing required or a disallowed
		 * parameter.
		 */
		public LootParams m_287235_(LootContextParamSet set) {
			return new LootParams(level, new HashMap<>(params), luck);
		}

		public LootParams create(LootContextParamSet set) {
			return m_287235_(set);
		}
	}
}
