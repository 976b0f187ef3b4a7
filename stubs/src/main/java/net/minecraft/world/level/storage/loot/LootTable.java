// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable: pools of weighted entries rolled for real.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(List.of(), null);
	private final List<Pool> pools;
	private final LootDataManager manager;

	public LootTable(List<Pool> pools, LootDataManager manager) {
		this.pools = pools;
		this.manager = manager;
	}

	public List<ItemStack> m_287195_(LootParams params) {
		RandomSource random = params.m_287258_() != null ? params.m_287258_().m_213780_() : RandomSource.m_216327_();
		List<ItemStack> out = new ArrayList<>();
		roll(random, out, 0);
		return out;
	}

	public List<ItemStack> getRandomItems(LootParams params) {
		return m_287195_(params);
	}

	void roll(RandomSource random, List<ItemStack> out, int depth) {
		if (depth > 16)
			return;
		for (Pool pool : pools) {
			if (pool.chance < 1.0F && random.m_188501_() >= pool.chance)
				continue;
			int rolls = pool.minRolls >= pool.maxRolls ? pool.minRolls : pool.minRolls + random.m_188503_(pool.maxRolls - pool.minRolls + 1);
			for (int r = 0; r < rolls; r++) {
				List<Entry> ok = new ArrayList<>();
				int total = 0;
				for (Entry e : pool.entries)
					if (e.chance >= 1.0F || random.m_188501_() < e.chance) {
						ok.add(e);
						total += e.weight;
					}
				if (total <= 0)
					continue;
				int pick = random.m_188503_(total);
				for (Entry e : ok) {
					pick -= e.weight;
					if (pick < 0) {
						e.produce(random, out, manager, depth);
						break;
					}
				}
			}
		}
	}

	/** host: one pool; rolls between minRolls and maxRolls. */
	public static class Pool {
		final int minRolls;
		final int maxRolls;
		final float chance;
		final List<Entry> entries;

		public Pool(int minRolls, int maxRolls, float chance, List<Entry> entries) {
			this.minRolls = minRolls;
			this.maxRolls = maxRolls;
			this.chance = chance;
			this.entries = entries;
		}
	}

	/** host: one entry: an item with a count range, another table, or nothing. */
	public static class Entry {
		final Item item;
		final ResourceLocation table;
		final int weight;
		final int minCount;
		final int maxCount;
		final float chance;

		public Entry(Item item, ResourceLocation table, int weight, int minCount, int maxCount, float chance) {
			this.item = item;
			this.table = table;
			this.weight = Math.max(0, weight);
			this.minCount = minCount;
			this.maxCount = maxCount;
			this.chance = chance;
		}

		void produce(RandomSource random, List<ItemStack> out, LootDataManager manager, int depth) {
			if (item != null) {
				int count = minCount >= maxCount ? minCount : minCount + random.m_188503_(maxCount - minCount + 1);
				if (count > 0)
					out.add(new ItemStack(item, count));
			} else if (table != null && manager != null) {
				manager.m_278676_(table).roll(random, out, depth + 1);
			}
		}
	}
}
