package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ArmorCooldownResetProcedure {
	/**
	 * Resets the armour's on-hit passive cooldown (ElementalArmorAttackPassiveCooldown) to 0, so the
	 * passive of the newly chosen element is ready at once.
	 */
	public static void execute(Entity entity) {
		// A null entity changes nothing.
		if (entity == null)
			return;
		{
			double _setval = 0;
			// An entity without the capability is skipped, and then no sync is sent.
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ElementalArmorAttackPassiveCooldown = _setval;
				// The new value goes only to this player.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
