// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootTable: pools that each roll a number of times, every
// roll one of the pool's item entries (weight 1, count 1), picked at random.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(List.of());
	private final List<Pool> pools;

	public LootTable(List<Pool> pools) {
		this.pools = pools;
	}

	public List<ItemStack> m_287195_(LootParams params) {
		RandomSource random = params.m_287258_().m_213780_();
		List<ItemStack> out = new ArrayList<>();
		// No pool conditions or item functions apply here, unlike Minecraft's tables.
		for (Pool pool : pools)
			for (int r = 0; r < pool.rolls; r++)
				out.add(new ItemStack(pool.items.get(random.m_188503_(pool.items.size()))));
		return out;
	}

	public List<ItemStack> getRandomItems(LootParams params) {
		return m_287195_(params);
	}

	/** host: one pool, its rolls and its entries' items. */
	public record Pool(int rolls, List<Item> items) {
	}
}
