/*
 * When a scallop holding a pearl is struck, it loses the pearl, drops it as an item at its own
 * position and turns on the striker. A scallop without a pearl, or any other entity, is left
 * alone.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.entity.ScallopEntity;
import net.bralano.iterrpg.init.IterRpgModItems;

public class ScallopPearlSnatchProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((entity instanceof ScallopEntity _datEntB ? _datEntB.m_20088_().m_135370_(ScallopEntity.DATA_has_pearl) : false) == true) {
			// The flag is cleared before the drop, so a second call on the same scallop finds no
			// pearl and spawns nothing more.
			if (entity instanceof ScallopEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ScallopEntity.DATA_has_pearl, false);
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), (entity.m_20186_()), entity.m_20189_(), new ItemStack((ItemLike) IterRpgModItems.PEARL.get()));
				// The dropped pearl cannot be picked up for 10 ticks.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Only a mob can take a target, and only a living striker can be set as one.
			if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
				_entity.m_6710_(_ent);
		}
	}
}
