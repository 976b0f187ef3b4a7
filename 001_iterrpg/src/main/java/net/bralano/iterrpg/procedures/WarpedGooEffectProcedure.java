/*
 * Applies the f_19604_ and f_216964_ effects with both trailing flags false, spawns particles,
 * then moves the entity to random x and z drawn by Mth.m_216271_ between -1200 and 1200. The
 * placement rule depends on the dimension key of the entity's level. Each move sets the entity's
 * position and, for a ServerPlayer, also sends the move through f_8906_ with the current rotation.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class WarpedGooEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xpos = 0;
		double zpos = 0;
		double ycheck = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 140, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0, false, false));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, x, y, z, 16, 0.25, 0.25, 0.25, 0.25);
		if (entity.m_9236_().m_46472_() == Level.f_46429_) {
			// At y 127 or above, the entity goes straight to one block over the
			// MOTION_BLOCKING_NO_LEAVES height of a single random column, with no check of the
			// landing block.
			if (y >= 127) {
				xpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
				zpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
				{
					Entity _ent = entity;
					_ent.m_6021_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos) + 1, zpos);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos) + 1, zpos, _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else {
				// Six columns are tried. The inner break only ends the scan of the current column,
				// so every later column with a valid spot moves the entity again, and the last
				// successful column decides the final position.
				for (int index0 = 0; index0 < 6; index0++) {
					xpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
					zpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
					ycheck = 32;
					// Scans 70 heights, y 32 through 101, for a block passing m_60815_ with the
					// two blocks above it passing m_46859_. The entity is placed at ycheck + 1,
					// resting on that block.
					for (int index1 = 0; index1 < 70; index1++) {
						if (world.m_46859_(BlockPos.m_274561_(xpos, ycheck + 1, zpos)) && world.m_46859_(BlockPos.m_274561_(xpos, ycheck + 2, zpos)) && world.m_8055_(BlockPos.m_274561_(xpos, ycheck, zpos)).m_60815_()) {
							{
								Entity _ent = entity;
								_ent.m_6021_(xpos, ycheck + 1, zpos);
								if (_ent instanceof ServerPlayer _serverPlayer) {
									_serverPlayer.f_8906_.m_9774_(xpos, ycheck + 1, zpos, _ent.m_146908_(), _ent.m_146909_());
								}
							}
							break;
						} else {
							ycheck += 1;
						}
					}
				}
			}
		}
		// Here the break ends the whole loop, so the first of up to 12 columns whose top block
		// passes m_60815_ is used. If none passes, the entity stays where it is.
		if (entity.m_9236_().m_46472_() == Level.f_46430_) {
			for (int index2 = 0; index2 < 12; index2++) {
				xpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
				zpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
				if (world.m_8055_(BlockPos.m_274561_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos), zpos)).m_60815_()) {
					{
						Entity _ent = entity;
						_ent.m_6021_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos) + 1, zpos);
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos) + 1, zpos, _ent.m_146908_(), _ent.m_146909_());
						}
					}
					break;
				}
			}
		}
		// Same rule as the f_46430_ branch, applied to the f_46428_ key.
		if (entity.m_9236_().m_46472_() == Level.f_46428_) {
			for (int index3 = 0; index3 < 12; index3++) {
				xpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
				zpos = Mth.m_216271_(RandomSource.m_216327_(), -1200, 1200);
				if (world.m_8055_(BlockPos.m_274561_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos), zpos)).m_60815_()) {
					{
						Entity _ent = entity;
						_ent.m_6021_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos) + 1, zpos);
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_(xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) xpos, (int) zpos) + 1, zpos, _ent.m_146908_(), _ent.m_146909_());
						}
					}
					break;
				}
			}
		}
	}
}
