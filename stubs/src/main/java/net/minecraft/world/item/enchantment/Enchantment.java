// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantment: rarity, category and slots kept; costs and levels as vanilla's defaults.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	private final EquipmentSlot[] slots;
	private final Enchantment.Rarity rarity;
	// category
	public final EnchantmentCategory f_44672_;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
		this.slots = slots;
	}

	// getMaxLevel
	public int m_6586_() {
		return 1;
	}

	// isTreasureOnly
	public boolean m_6591_() {
		return false;
	}

	// isTradeable
	public boolean m_6594_() {
		return true;
	}

	// Forge
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
	}

	public enum Rarity {
		COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

		private final int weight;

		Rarity(int weight) {
			this.weight = weight;
		}

	}
}
