/*
 * Decides blob transparency from its persistent "timer". The result is true once timer is at least
 * 64 and at least a fresh draw from 64 to 132, so timer 100 passes when the draw is 100 or less.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class BlobTransparentProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("timer") >= 64
				&& entity.getPersistentData().m_128459_("timer") >= Mth.m_216271_(RandomSource.m_216327_(), 64, 132);
	}
}
