/*
 * After a cast, rerolls the selected spell when the caster holds the magmanum staff in the main
 * hand, storing the roll in the synced player variables.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class AftercastEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack focus = ItemStack.f_41583_;
		focus = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
		if (focus.m_41720_() == IterRpgModItems.MAGMANUM_STAFF.get()) {
			// A whole number from 1 to 6 inclusive, drawn from a fresh random source; entities
			// without the capability are left unchanged.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectedSpell = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
