/*
 * A common enchantment in the breakable category whose m_6586_ returns 5. The enchanting table
 * offers it on one item only, the registered dwarven handcannon.
 */
package net.bralano.iterrpg.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.bralano.iterrpg.init.IterRpgModItems;

/**
 * Handcannon enchantment: AttributeCalculateWeaponsProcedure raises bullet damage by its level.
 */
public class FirepowerEnchantment extends Enchantment {
	public FirepowerEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	/**
	 * Compares the item itself with the registered handcannon, so every other item is refused,
	 * including ones in the breakable category.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		return itemstack.m_41720_() == IterRpgModItems.DWARVEN_HANDCANNON.get();
	}
}
