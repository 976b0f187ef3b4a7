/*
 * A common enchantment in the breakable category whose m_6586_ returns 5. At the enchanting table
 * it is offered only for items tagged iter_rpg:spellcasting_focuses, the same tag the other focus
 * enchantments use.
 */
package net.bralano.iterrpg.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Spellcasting focus enchantment: WandReturnCooldownProcedure shortens the spell cooldown by its level.
 */
public class DexterityEnchantment extends Enchantment {
	public DexterityEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	/**
	 * The tag ingredient is rebuilt on every call. Any item without the tag is refused here, even
	 * though the category is breakable.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses"))).test(itemstack);
	}
}
