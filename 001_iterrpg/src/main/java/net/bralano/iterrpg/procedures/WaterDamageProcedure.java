package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;

public class WaterDamageProcedure {
	/**
	 * Water and rain hurt the entity: 1 drowning damage on each call while it is in water or
	 * rain.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The level's registered DROWN damage type makes this count as drowning damage.
		if (!entity.m_9236_().m_5776_() && entity.m_20070_())
			entity.m_6469_(new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.DROWN)), 1);
	}
}
