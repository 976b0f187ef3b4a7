/*
 * Returns true only for a StarWormSegmentEntity whose DATA_type is 2, the value
 * StarWormSpawnProcedure gives the tail, and false for null or anything else.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;

public class StarWormTailConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof StarWormSegmentEntity _datEntI ? _datEntI.getEntityData().get(StarWormSegmentEntity.DATA_type) : 0)) == 2) {
			return true;
		}
		return false;
	}
}
