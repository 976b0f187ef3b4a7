/*
 * A rare enchantment in the bow category whose m_6586_ returns 1. The table check accepts any item
 * that either the bow or the crossbow category accepts.
 */
package net.bralano.iterrpg.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Bow and crossbow enchantment: BowReleaseProcedure lets go of the drawn weapon by itself.
 */
public class AutomaticEnchantment extends Enchantment {
	public AutomaticEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.BOW, slots);
	}

	@Override
	public int m_6586_() {
		return 1;
	}

	/**
	 * m_41720_ gives the stack's item, which is tested against the bow category first. The
	 * crossbow test runs only when the bow test fails.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		return EnchantmentCategory.BOW.m_7454_(itemstack.m_41720_()) || EnchantmentCategory.CROSSBOW.m_7454_(itemstack.m_41720_());
	}
}
