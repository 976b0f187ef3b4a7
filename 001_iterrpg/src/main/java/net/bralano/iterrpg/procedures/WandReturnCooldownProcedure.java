/*
 * Computes an entity's spell cooldown from its SPELLCOOLDOWN attribute. The Dexterity enchantment
 * on the first spellcasting focus found shortens it, and high Ether burnout lengthens it. The
 * entity must be a LivingEntity, because the attribute read casts it unconditionally.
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
import net.bralano.iterrpg.network.IterRpgModVariables;

public class WandReturnCooldownProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		ItemStack wand = ItemStack.f_41583_;
		double cooldown = 0;
		// Items are checked in the order m_21211_, m_21205_, m_21206_, and the first one in the
		// iter_rpg:spellcasting_focuses tag is used. With none, the empty stack is used, and it
		// has no Dexterity.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21211_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21211_() : ItemStack.f_41583_);
		} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
		} else if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spellcasting_focuses")))) {
			wand = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_);
		}
		cooldown = (((LivingEntity) entity).m_21051_(IterRpgModAttributes.SPELLCOOLDOWN.get())).m_22135_();
		if (EnchantmentHelper.m_44843_(IterRpgModEnchantments.DEXTERITY.get(), wand) != 0) {
			// Each Dexterity level cuts 8% of the base cooldown, so level 2 multiplies it by 1 -
			// 2/12.5 = 0.84.
			cooldown = cooldown * (1.0d - (wand.getEnchantmentLevel(IterRpgModEnchantments.DEXTERITY.get()) / 12.5d));
		}
		// Burnout at or above 75% of EtherBurnoutThreshold adds the excess as a fraction of the
		// threshold. With a threshold of 100, burnout 90 gives a factor of 1 + 15/100 = 1.15, and
		// burnout equal to the threshold gives 1.25.
		if ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout >= (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold
				* 0.75) {
			cooldown = cooldown * (1.0 + ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout - ((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables()))
					.EtherBurnoutThreshold
					* 0.75))
					/ (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold);
		}
		return cooldown;
	}
}
