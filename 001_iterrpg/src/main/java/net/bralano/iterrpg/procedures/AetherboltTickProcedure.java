/*
 * Runs each tick for an aether bolt: it keeps the bolt weightless, trails one arcane particle on
 * the server, and counts the bolt's age in the persistent "lifetime" value, removing it once that
 * value reaches 500.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class AetherboltTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, y, z, 1, 0, 0, 0, 0);
		immediatesourceentity.m_20242_(true);
		// The check reads the count before it is raised, and a missing key reads as 0, so removal
		// comes on the 501st call, with a six-particle burst.
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") >= 500) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, y, z, 6, 0, 0, 0, 0.05);
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		immediatesourceentity.getPersistentData().m_128347_("lifetime", (immediatesourceentity.getPersistentData().m_128459_("lifetime") + 1));
	}
}
