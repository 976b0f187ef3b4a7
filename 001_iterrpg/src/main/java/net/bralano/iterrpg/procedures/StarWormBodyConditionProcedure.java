/*
 * True only for a star worm segment whose type value is 1, as the head sets on spawned segments;
 * otherwise false.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;

public class StarWormBodyConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof StarWormSegmentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StarWormSegmentEntity.DATA_type) : 0) == 1) {
			return true;
		}
		return false;
	}
}
