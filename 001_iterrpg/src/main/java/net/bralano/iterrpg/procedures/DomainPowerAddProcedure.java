package net.bralano.iterrpg.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class DomainPowerAddProcedure {
	/**
	 * The spell power the caster gains from the domain of the selected spell (SpellItem): an
	 * elemental-domain spell gets 0.05 for each worn piece tagged iter_rpg:armor_elemental, so 0.2
	 * for a full set. Spells of other domains get 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Starts at 0, so a spell outside the list, or a caster wearing no tagged armour, adds
		// nothing.
		double power = 0;
		ItemStack spell = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).SpellItem;
		// The spells whose tooltips name the elemental domain.
		if (spell.m_41720_() == IterRpgModItems.SPELL_CULTIVATE.get() || spell.m_41720_() == IterRpgModItems.SPELL_EMBERS.get() || spell.m_41720_() == IterRpgModItems.SPELL_FLAMEBOLT.get()
				|| spell.m_41720_() == IterRpgModItems.SPELL_GUST.get() || spell.m_41720_() == IterRpgModItems.SPELL_POISON_GAS.get() || spell.m_41720_() == IterRpgModItems.SPELL_WINDSTRIKE.get()) {
			// Each slot counts on its own, so two tagged pieces give 0.1 whichever slots hold
			// them.
			for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
				// A non-living entity reads the empty stack in every slot, which carries no tag,
				// so it gains 0.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(slot) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:armor_elemental"))))
					power += 0.05;
			}
		}
		// Ranges from 0 to 0.2 in steps of 0.05.
		return power;
	}
}
