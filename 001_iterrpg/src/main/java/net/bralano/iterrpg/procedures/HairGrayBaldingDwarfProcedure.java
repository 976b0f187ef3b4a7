package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

public class HairGrayBaldingDwarfProcedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false before either value is read. The balding variant differs from
		// the default one only in the hair value tested.
		if (entity == null)
			return false;
		// True only for a DwarfEntity with DATA_color 4 and DATA_hair 2. Any other entity reads 0
		// for both and gives false.
		return (((entity instanceof DwarfEntity _datEntI ? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_color) : 0) == 4)
				&& ((entity instanceof DwarfEntity _datEntI ? _datEntI.m_20088_().m_135370_(DwarfEntity.DATA_hair) : 0) == 2));
	}
}
