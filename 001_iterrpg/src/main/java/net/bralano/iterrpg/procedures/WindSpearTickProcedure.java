/*
 * Runs once per call for a source entity: it sends one ParticleTypes.f_123759_ particle at the
 * given point and counts calls in the entity's persistent "lifetime" number, and after 200 counted
 * calls it sends a burst of 8 and calls m_146870_.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WindSpearTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, (x), (y), (z), 1, 0.05, 0.05, 0.05, 0.05);
		// The count is read before this call adds one, so after 200 earlier calls the 201st passes
		// here; the m_146870_ call runs only when m_5776_ is false.
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") >= 200) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, (x), (y), (z), 8, 0, 0, 0, 0.025);
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		immediatesourceentity.m_20242_(true);
		{
			Entity _ent = immediatesourceentity;
			_ent.getPersistentData().m_128347_("lifetime", ((immediatesourceentity.getPersistentData().m_128459_("lifetime")) + 1));
		}
	}
}
