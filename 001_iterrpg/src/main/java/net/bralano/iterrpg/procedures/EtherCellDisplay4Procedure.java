/*
 * Tells whether the fourth of ten ether cells is lit. It scales EtherBurnout over
 * EtherBurnoutThreshold to ten cells, reading from the player's variables capability or from a
 * fresh PlayerVariables.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class EtherCellDisplay4Procedure {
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
		iter = 4;
		// The cell is lit from a scaled value of 4. Since cells 1 to 3 are lit by then too, a
		// value of 4.0 shows four cells.
		if (percentage >= iter) {
			return true;
		}
		return false;
	}
}
