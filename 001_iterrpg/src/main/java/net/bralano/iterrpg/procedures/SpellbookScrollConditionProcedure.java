/*
 * Returns true only when the stack belongs to neither the iter_rpg:spell_scrolls tag nor the
 * iter_rpg:primitive_spells tag.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class SpellbookScrollConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		if ((!itemstack.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls"))) && !itemstack.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:primitive_spells"))))) {
			return true;
		}
		return false;
	}
}
