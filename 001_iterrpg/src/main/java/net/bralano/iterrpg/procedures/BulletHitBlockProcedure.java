/*
 * Removes the hitting projectile with m_146870_, but only when its level's m_5776_ is false; a
 * null entity does nothing.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class BulletHitBlockProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
