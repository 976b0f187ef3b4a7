/*
 * Rolls the pearl flag for a scallop: Math.random() returns values in [0,1), so values from 0.9 up
 * (about one in ten) give a pearl and the rest set the flag false. Other entities are ignored.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.ScallopEntity;

public class ScallopSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() >= 0.9) {
			if (entity instanceof ScallopEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ScallopEntity.DATA_has_pearl, true);
		} else {
			if (entity instanceof ScallopEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ScallopEntity.DATA_has_pearl, false);
		}
	}
}
