/*
 * True for a star worm head of type 0 and also for any non-null entity of another class, since
 * those read as 0.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.StarWormEntity;

public class StarWormHeadConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof StarWormEntity _datEntI ? _datEntI.m_20088_().m_135370_(StarWormEntity.DATA_type) : 0) == 0) {
			return true;
		}
		return false;
	}
}
