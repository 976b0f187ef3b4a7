package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.RockProjectileEntity;

public class PebbleheadHitProcedure {
	/**
	 * Returns false for a null source or a RockProjectileEntity, and true for any other direct
	 * source.
	 */
	public static boolean execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return false;
		double attacktype = 0;
		double distance = 0;
		double rotation = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double attachx = 0;
		double attachy = 0;
		double attachz = 0;
		double dist = 0;
		boolean doattack = false;
		boolean found = false;
		boolean entityhost = false;
		boolean chaindisplay = false;
		return !(immediatesourceentity instanceof RockProjectileEntity);
	}
}
