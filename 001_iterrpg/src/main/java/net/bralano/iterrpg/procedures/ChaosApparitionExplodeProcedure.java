/*
 * Plays a burst 0.25 above the given point. On a ServerLevel it sends four particle sprays of 8,
 * 8, 8 and 12 particles with 0.2 spread and 0.05 speed. Where m_5776_ is false it then sets off a
 * 0.1-power explosion and removes the entity.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class ChaosApparitionExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y + 0.25, z, 8, 0.2, 0.2, 0.2, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.ELEM_FLAME.get(), x, y + 0.25, z, 8, 0.2, 0.2, 0.2, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, x, y + 0.25, z, 8, 0.2, 0.2, 0.2, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y + 0.25, z, 12, 0.2, 0.2, 0.2, 0.05);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// ExplosionInteraction.NONE leaves blocks in place, and power 0.1 keeps the blast
				// tiny.
				_level.m_254849_(null, x, y + 0.25, z, 0.1f, Level.ExplosionInteraction.NONE);
			}
		}
		// This check reads the entity's own level rather than world, so the removal follows the
		// entity's side.
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
