/*
 * Tells whether the tenth and last ether cell is lit. It scales EtherBurnout over
 * EtherBurnoutThreshold to ten cells, reading from the player's variables capability or from a
 * fresh PlayerVariables.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class EtherCellDisplay10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double percentage = 0;
		double iter = 0;
		// Burnout as a fraction of the threshold, scaled to ten cells
		percentage = (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnout
				/ (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new IterRpgModVariables.PlayerVariables())).EtherBurnoutThreshold * 10;
		iter = 10;
		// True only when the scaled value reaches 10, that is, when burnout is at or past the
		// threshold.
		if (percentage >= iter) {
			return true;
		}
		return false;
	}
}
