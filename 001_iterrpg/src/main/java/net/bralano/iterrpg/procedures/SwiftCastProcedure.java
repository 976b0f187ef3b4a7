/*
 * Grants the caster a timed effect scaled by wand power and spawns two particle bursts at the
 * caster's mid-height.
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

public class SwiftCastProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		double power = 0;

		// The duration is 600 times the returned power, truncated to an int, so power 1.5 gives
		// 900 ticks and power 0 gives 0.
		power = WandReturnPowerProcedure.execute(entity);

		// The effect needs m_6084_ to be true, a LivingEntity, and a level that passes the m_5776_
		// check.
		if (entity.m_6084_() && entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) (600 * power), 0));
		{
			// Both bursts use the passed x and z, with y raised by half the entity's height,
			// rather than the entity's own position.
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_8767_((ParticleTypes.f_123796_), x, (y + (entity.m_20206_() / 2)), z, 12, 0.3, 0.5, 0.3, 0.025);
			}
		}
		{
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, (y + (entity.m_20206_() / 2)), z, 8, 0.3, 0.5, 0.3, 0.025);
			}
		}
	}
}
