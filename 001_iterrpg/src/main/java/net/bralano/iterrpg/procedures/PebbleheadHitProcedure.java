/*
 * Returns false for a missing source or a RockProjectileEntity, and true for any other immediate
 * source of a hit.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.RockProjectileEntity;

public class PebbleheadHitProcedure {
	public static boolean execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return false;
		return !(immediatesourceentity instanceof RockProjectileEntity);
	}
}
