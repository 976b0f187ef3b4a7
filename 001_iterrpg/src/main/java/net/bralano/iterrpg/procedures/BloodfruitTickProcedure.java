/*
 * Takes one from the stack, then, if the entity passes m_6084_, raises its m_21223_ by 1 through
 * m_21153_. On a ServerLevel it also sends one particle 0.75 above the entity.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BloodfruitTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The shrink runs before the m_6084_ check, so the stack loses one even when that check
		// fails.
		itemstack.m_41774_(1);
		if (entity.m_6084_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), (entity.m_20186_() + 0.75), entity.m_20189_(), 1, 0.25, 0.5, 0.25, 0.1);
		}
	}
}
