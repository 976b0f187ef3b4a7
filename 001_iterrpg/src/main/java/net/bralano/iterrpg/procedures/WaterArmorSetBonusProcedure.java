package net.bralano.iterrpg.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WaterArmorSetBonusProcedure {
	/**
	 * While the wearer of the water set is in water it has Water Breathing, renewed each tick for 2 seconds
	 * and without particles.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20069_()) {
			// 40 ticks at 20 per second is the 2 seconds; renewal each tick keeps it from running
			// out while in water.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 40, 0, false, false));
		}
	}
}
