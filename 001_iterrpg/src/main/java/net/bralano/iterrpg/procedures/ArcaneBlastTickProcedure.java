/*
 * Runs once per tick for an entity. It trails arcane particles, turns off its gravity and counts
 * its age in persistent data under "lifetime". Once that count reaches 500, it bursts into more
 * particles and is removed on the server side.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class ArcaneBlastTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, y, z, 2, 0, 0, 0, 0.025);
		immediatesourceentity.m_20242_(true);
		// A missing "lifetime" key reads as 0, so the first tick starts the count; it reaches 500
		// on the 501st call.
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") >= 500) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, y, z, 6, 0, 0, 0, 0.05);
			// Removal happens only on the server; a client copy is left alone here.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// The counter is still incremented on the tick the entity is removed.
		immediatesourceentity.getPersistentData().m_128347_("lifetime", (immediatesourceentity.getPersistentData().m_128459_("lifetime") + 1));
	}
}
