package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

public class HairBrownDefaultDwarfProcedure {
	/**
	 * The color is tested first, and the hair value is read only once the color already matches 1.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only for a DwarfEntity with DATA_color 1 and DATA_hair 3. Any other entity reads 0
		// for both and gives false.
		return (((entity instanceof DwarfEntity _datEntI ? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_color) : 0) == 1)
				&& ((entity instanceof DwarfEntity _datEntI ? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_hair) : 0) == 3));
	}
}
