/*
 * Gives a living entity a mob effect for 1200 ticks (60 seconds at 20 ticks per second) at
 * amplifier 0, with ambient false and visible true. The effect is added only when m_5776_ on its
 * level is false.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpiderMeadEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 0, (false), (true)));
	}
}
