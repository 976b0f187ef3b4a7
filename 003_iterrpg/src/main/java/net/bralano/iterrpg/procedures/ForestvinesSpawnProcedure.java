/*
 * Initialises a spawned vine. It stores a random "lifetime" from 200 to 300 and an "ascend" of
 * 3.5, then moves the entity to 1.3 below the given y.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ForestvinesSpawnProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("lifetime", Mth.m_216271_(RandomSource.m_216327_(), 200, 300));
		entity.getPersistentData().m_128347_("ascend", 3.5);
		{
			Entity _ent = entity;
			_ent.m_6021_(x, y - 1.3, z);
			// A ServerPlayer also has its connection teleported to the same spot and rotation, so
			// that its client follows the move.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, y - 1.3, z, _ent.m_146908_(), _ent.m_146909_());
		}
	}
}
