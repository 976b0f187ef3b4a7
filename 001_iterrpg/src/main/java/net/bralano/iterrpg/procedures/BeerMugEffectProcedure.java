/*
 * Adds 2 absorption while a player's absorption is below 10, so 9 becomes 11 and 10 stays 10;
 * non-player living entities read 0 and are set to 2.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BeerMugEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Player _plr ? _plr.getAbsorptionAmount() : 0) < 10)) {
			if (entity instanceof LivingEntity _entity)
				_entity.setAbsorptionAmount((entity instanceof Player _plr ? _plr.getAbsorptionAmount() : 0) + 2);
		}
	}
}
