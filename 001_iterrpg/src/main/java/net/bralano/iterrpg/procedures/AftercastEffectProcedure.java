package net.bralano.iterrpg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class AftercastEffectProcedure {
	/**
	 * Only one case has an effect: when the item taken from a living entity is MAGMANUM_STAFF,
	 * SelectedSpell is set from a random draw between 1 and 6.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean valid = false;
		boolean cast = false;
		ItemStack spellbook = ItemStack.f_41583_;
		ItemStack spell = ItemStack.f_41583_;
		ItemStack focus = ItemStack.f_41583_;
		double slot = 0;
		double spellslot = 0;
		double cooldown = 0;
		double mana = 0;
		double spelltier = 0;
		double casttier = 0;
		// A non-living entity gets the empty stack, so the staff check fails.
		focus = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
		mana = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).etherstore;
		if (focus.m_41720_() == IterRpgModItems.MAGMANUM_STAFF.get()) {
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			// Without the capability ifPresent does nothing, and no sync happens.
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectedSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
