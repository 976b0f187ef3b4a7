/*
 * Applies an effect to the caster whose duration scales with spell power, then spawns two particle
 * bursts centred at half the entity's height above y.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class WardCastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double power = 0;
		// As a side effect, this call also refreshes the cached wandpowerstore.
		power = WandReturnPowerProcedure.execute(entity);
		if (entity.m_6084_()) {
			// The duration is 600 ticks per unit of power, truncated to int, so power 1.2 gives
			// 720 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) (600 * power), 0));
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123809_, x, y + entity.m_20206_() / 2, z, 16, 0.3, 0.5, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, y + entity.m_20206_() / 2, z, 8, 0.3, 0.5, 0.3, 0);
	}
}
