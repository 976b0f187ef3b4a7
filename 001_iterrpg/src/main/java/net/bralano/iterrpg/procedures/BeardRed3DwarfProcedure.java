/*
 * Returns true only for a DwarfEntity whose synced DATA_color is 3 and DATA_beard is 3; null or
 * non-dwarf entities read 0 and give false.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

public class BeardRed3DwarfProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof DwarfEntity _datEntI ? _datEntI.getEntityData().get(DwarfEntity.DATA_color) : 0) == 3)
				&& ((entity instanceof DwarfEntity _datEntI ? _datEntI.getEntityData().get(DwarfEntity.DATA_beard) : 0) == 3)) {
			return true;
		}
		return false;
	}
}
