/*
 * Heals the caster by 4 × power and gives a timed effect of 80 × power ticks, with power taken
 * from WandReturnPowerProcedure. It then sends two particle bursts at the given position, whether
 * or not the heal ran.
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

public class HealCastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double power = 0;
		power = WandReturnPowerProcedure.execute(entity);
		if (entity.m_6084_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4 * power));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) (80 * power), 0, false, true));
		}
		// Particles appear at half the entity's height above y, even for a dead caster.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123750_, x, y + entity.m_20206_() / 2, z, 12, 0.3, 0.5, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, y + entity.m_20206_() / 2, z, 6, 0.3, 0.5, 0.3, 0);
	}
}
