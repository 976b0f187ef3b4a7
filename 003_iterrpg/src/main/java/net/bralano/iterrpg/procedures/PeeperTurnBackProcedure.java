/*
 * Advances a per-entity counter stored under "timer" in the entity's persistent data and, once it
 * reaches 1600, transforms the entity. Below the threshold each call only adds a random step, so
 * the method has to be called repeatedly for anything to happen. At or above the threshold, a
 * random roll chooses between two paths. One path tries to replace the entity with an
 * INFESTED_HIVESTONE block at its position. The other plays a sound and spawns a
 * PeeperFallenEntity that inherits the entity's yaw and a push along its look direction. Both
 * transforming paths discard the entity only on the server side.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.util.RandomSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.bralano.iterrpg.entity.PeeperFallenEntity;
import net.bralano.iterrpg.init.IterRpgModBlocks;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class PeeperTurnBackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("timer") >= 1600) {
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
				// The block path goes ahead only when this check on the entity's own position
				// passes. Otherwise nothing happens on this call, and because the timer stays at
				// or above 1600, the roll is made again on the next call.
				if (world.m_46859_(BlockPos.m_274561_(x, y, z))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 8, 0.16, 0.16, 0.16, 0.016);
					// The placement uses flag 3 and is bracketed by two update calls on the
					// position's current block, one before and one after the replacement.
					if (world instanceof Level _level)
						_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
					world.m_7731_(BlockPos.m_274561_(x, y, z), IterRpgModBlocks.INFESTED_HIVESTONE.get().m_49966_(), 3);
					if (world instanceof Level _level)
						_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.player.big_fall")),
								SoundSource.HOSTILE, (float) 0.5, (float) 1.16);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.player.big_fall")),
								SoundSource.HOSTILE, (float) 0.5, (float) 1.16, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new PeeperFallenEntity(IterRpgModEntities.PEEPER_FALLEN.get(), _level);
					entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), 0);
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					// Initial motion is a quarter of the first and third components of the
					// entity's look vector, plus a fixed upward 0.08; e.g. a first component of
					// 0.8 gives 0.2.
					entityToSpawn.m_20334_(entity.m_20154_().f_82479_ / 4,
							0.08,
							entity.m_20154_().f_82481_ / 4);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
								MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else {
			// Each call below the threshold adds a random step from Mth.m_216271_ with arguments 1
			// and 4. If every step were 4, it would take 400 calls to go from 0 to 1600.
			entity.getPersistentData().m_128347_("timer",
					entity.getPersistentData().m_128459_("timer") + Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
		}
	}
}
