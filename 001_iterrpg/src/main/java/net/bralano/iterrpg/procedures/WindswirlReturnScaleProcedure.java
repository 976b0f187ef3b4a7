/*
 * Returns the value stored under WindswirlEntity.DATA_scale in m_20088_() of a WindswirlEntity, or
 * 0 for null or for any other entity type.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.WindswirlEntity;

public class WindswirlReturnScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double returndata = 0;
		returndata = 0;
		//return the scale data from the windswirl entity
		if (entity instanceof WindswirlEntity windswirl) {
			returndata = windswirl.m_20088_().m_135370_(WindswirlEntity.DATA_scale);
		}
		return returndata;
	}
}
