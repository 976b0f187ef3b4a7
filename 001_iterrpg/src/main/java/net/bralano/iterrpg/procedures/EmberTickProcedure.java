/*
 * Drives an ember entity. Each call emits two particles on a server level, calls m_20242_(true),
 * advances a "lifetime" counter in its persistent data, and jitters and damps its motion. Once
 * lifetime meets a threshold that is rolled fresh between 15 and 20 on every call, the ember emits
 * six particles and is removed on the server side.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EmberTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 1, 0, 0, 0, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0, 0, 0, 0.01);
		immediatesourceentity.m_20242_(true);
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") >= Mth.m_216271_(RandomSource.m_216327_(), 15, 20)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 6, 0, 0, 0, 0.05);
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		immediatesourceentity.getPersistentData().m_128347_("lifetime", (immediatesourceentity.getPersistentData().m_128459_("lifetime") + 1));
		// Each axis adds random jitter and then keeps 95% of the result. The vertical range of
		// -0.1 to 0.05 pulls embers down on average; for example, vx 0.1 with jitter 0.05 becomes
		// 0.1425.
		immediatesourceentity
				.m_20256_(new Vec3((immediatesourceentity.m_20184_().m_7096_() + Mth.m_216263_(RandomSource.m_216327_(), (-0.075), 0.075)) * 0.95,
						(immediatesourceentity.m_20184_().m_7098_() + Mth.m_216263_(RandomSource.m_216327_(), (-0.1), (0.05))) * 0.95,
						(immediatesourceentity.m_20184_().m_7094_() + Mth.m_216263_(RandomSource.m_216327_(), (-0.075), 0.075)) * 0.95));
	}
}
