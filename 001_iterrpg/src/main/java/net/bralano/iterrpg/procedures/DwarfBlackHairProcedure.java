package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

/**
 * True only for a DwarfEntity whose color is 2; non-dwarves read as 0.
 */
public class DwarfBlackHairProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Only the color is read, so this holds for every hair and beard variant of color 2.
		if ((entity instanceof DwarfEntity _datEntI
				? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_color)
				: 0) == 2) {
			return true;
		}
		return false;
	}
}
