package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Removes the projectile on its first server tick.
 */
public class EmptyProjectileTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
