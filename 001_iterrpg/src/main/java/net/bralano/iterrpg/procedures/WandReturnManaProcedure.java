/*
 * Computes a mana-cost multiplier for a living entity and returns 0 for a null one. It picks the
 * first stack tagged iter_rpg:spellcasting_focuses, checking m_21211_, then m_21205_, then
 * m_21206_. It starts from the SPELLBURNOUTMULTIPLIER attribute value, then scales that down for
 * an equipped ARCANE_BOUQUETE curio and for the RIGOUR level on the chosen stack.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.bralano.iterrpg.init.IterRpgModAttributes;
import net.bralano.iterrpg.init.IterRpgModEnchantments;
import net.bralano.iterrpg.init.IterRpgModItems;

import top.theillusivec4.curios.api.CuriosApi;

public class WandReturnManaProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		ItemStack wand = ItemStack.f_41583_;
		double manacost = 0;
		if ((entity instanceof LivingEntity _entUseItem0 ? _entUseItem0.m_21211_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entUseItem1 ? _entUseItem1.m_21211_() : ItemStack.f_41583_);
		} else if ((entity instanceof LivingEntity _entMainHand0 ? _entMainHand0.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entMainHand1 ? _entMainHand1.m_21205_() : ItemStack.f_41583_);
		} else if ((entity instanceof LivingEntity _entOffHand0 ? _entOffHand0.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entOffHand1 ? _entOffHand1.m_21206_() : ItemStack.f_41583_);
		}
		// The entity must be a LivingEntity: this cast runs before any instanceof check, so any
		// other entity type throws here.
		manacost = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLBURNOUTMULTIPLIER.get()).m_22135_();
		if (entity instanceof LivingEntity _livEnt) {
			if (CuriosApi.getCuriosHelper().findEquippedCurio(IterRpgModItems.ARCANE_BOUQUETE.get(), _livEnt).isPresent())
				manacost *= 0.92;
		}
		// Each RIGOUR level removes a fifteenth of the cost. For example, a base of 1.0 with the
		// bouquet worn and level 3 gives 1.0 × 0.92 × (1 − 3/15) = 0.736, and level 15 gives 0.
		if (EnchantmentHelper.m_44843_(IterRpgModEnchantments.RIGOUR.get(), wand) != 0) {
			manacost *= 1 - wand.getEnchantmentLevel(IterRpgModEnchantments.RIGOUR.get()) / 15.0;
		}
		return manacost;
	}
}
