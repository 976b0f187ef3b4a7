/*
 * Computes a living entity's spell power and caches it. It chooses a focus stack the same way as
 * WandReturnManaProcedure, then sums the SPELLCASTINGPOWER attribute, DomainPowerAddProcedure, a
 * tenth of the stored SpellItem's level tag and a flat 0.15 for ANCIENT_KNOWLEDGE. It then applies
 * ATTUNEMENT and the burnout penalty. The result is written to the player-variables capability as
 * wandpowerstore and synced, and WindSpearHitProcedure reads that cached value instead of
 * recomputing it.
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
import net.bralano.iterrpg.network.IterRpgModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class WandReturnPowerProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		ItemStack wand = ItemStack.f_41583_;
		double power = 0;
		if ((entity instanceof LivingEntity _entUseItem0 ? _entUseItem0.m_21211_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entUseItem1 ? _entUseItem1.m_21211_() : ItemStack.f_41583_);
		} else if ((entity instanceof LivingEntity _entMainHand0 ? _entMainHand0.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entMainHand1 ? _entMainHand1.m_21205_() : ItemStack.f_41583_);
		} else if ((entity instanceof LivingEntity _entOffHand0 ? _entOffHand0.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entOffHand1 ? _entOffHand1.m_21206_() : ItemStack.f_41583_);
		}
		// As in WandReturnManaProcedure, this unchecked cast requires a LivingEntity.
		power = ((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCASTINGPOWER.get()).m_22135_();
		power += DomainPowerAddProcedure.execute(entity);
		// The level tag is read as a double, so level 5 adds 0.5. Without the capability, a new
		// PlayerVariables instance is used instead.
		power += (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).SpellItem.m_41784_().m_128459_("level") / 10;
		if (entity instanceof LivingEntity _livEnt) {
			if (CuriosApi.getCuriosHelper().findEquippedCurio(IterRpgModItems.ANCIENT_KNOWLEDGE.get(), _livEnt).isPresent())
				power += 0.15;
		}
		if (EnchantmentHelper.m_44843_(IterRpgModEnchantments.ATTUNEMENT.get(), wand) != 0) {
			/*(1 + 0.025 * enchantment level) * power + 0.025 * enchantment level*/
			power *= 1 + wand.getEnchantmentLevel(IterRpgModEnchantments.ATTUNEMENT.get()) * 0.025;
			// Example: power 1.0 with ATTUNEMENT 4 becomes 1.0 × 1.1 + 0.1 = 1.2.
			power += wand.getEnchantmentLevel(IterRpgModEnchantments.ATTUNEMENT.get()) * 0.025;
		}
		// The penalty applies from 75% of EtherBurnoutThreshold, where the divisor is exactly 1.
		// With threshold 100 and burnout 90, the divisor is 1 + (90 − 75) / 100 = 1.15, so power
		// 1.2 drops to about 1.043.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout >= (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold * 0.75) {
			/*x_power / (1 + \frac{x_{currentBurnout}-0.75*threshold_{burnout}}{threshold_{burnout}}), applies only after reaching 75% burnout*/
			power /= 1 + (((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout
					- (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold * 0.75)
					/ (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold);
		}
		{
			// The value is copied to a local because the lambda needs an effectively final value.
			// The store is written and synced only when the capability is present.
			double _setval = power;
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wandpowerstore = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		return power;
	}
}
