// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantments: the vanilla enchantments the stand-in and the mod name, each with its vanilla id.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	// QUICK_CHARGE
	public static final Enchantment f_44960_ = register("quick_charge", new Vanilla(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.CROSSBOW, 3, EquipmentSlot.MAINHAND));
	// UNBREAKING
	public static final Enchantment f_44986_ = register("unbreaking", new Vanilla(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, 3, EquipmentSlot.values()));

	private static Enchantment register(String path, Enchantment enchantment) {
		EnchantmentHelper.hostRegister(new ResourceLocation("minecraft", path), enchantment);
		return enchantment;
	}

	/**
	 * Only the maximum level is overridden, while Minecraft's own quick charge and unbreaking
	 * classes also override the enchanting costs.
	 */
	private static final class Vanilla extends Enchantment {
		private final int maxLevel;

		Vanilla(Enchantment.Rarity rarity, EnchantmentCategory category, int maxLevel, EquipmentSlot... slots) {
			super(rarity, category, slots);
			this.maxLevel = maxLevel;
		}

		@Override
		public int m_6586_() {
			return maxLevel;
		}
	}
}
