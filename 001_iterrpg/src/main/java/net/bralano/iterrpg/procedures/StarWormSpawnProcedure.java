/*
 * Builds a star worm around a newly created head. When the entity's DATA_type is 0, it becomes
 * segment 0, gets a random 16-digit DATA_id, and has body segments and a tail spawned at its block
 * position. Every part gets the same id and a chain number. Body parts get type 1 and numbers
 * starting at 1, and the tail gets type 2 and the next number. Each part can then find its
 * predecessor as the one numbered one lower.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.entity.StarWormEntity;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;

public class StarWormSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double segment = 0;
		String id = "";
		if (((entity instanceof StarWormEntity _datEntI ? _datEntI.getEntityData().get(StarWormEntity.DATA_type) : 0)) == 0) {
			if (entity instanceof StarWormEntity _datSetI) {
				_datSetI.getEntityData().set(StarWormEntity.DATA_segment, 0);
			}
			segment = 1;
			id = "";
			// 16 random digits identify the worm its segments belong to
			for (int index0 = 0; index0 < 16; index0++) {
				// Each digit is drawn from a new RandomSource in the range 0 to 9 and appended as
				// text.
				id = id + (Math.round(Mth.nextInt(RandomSource.create(), 0, 9)));
			}
			if (entity instanceof StarWormEntity _datSetS) {
				_datSetS.getEntityData().set(StarWormEntity.DATA_id, id);
			}
			// The upper bound is drawn again on every check, between 6 and 10. Indices 0 to 5
			// always pass and index 10 never does, so 6 to 10 body segments are spawned.
			for (int index1 = 0; index1 < Mth.nextInt(RandomSource.create(), 6, 10); index1++) {
				if (world instanceof ServerLevel _level) {
					// Each part appears at the head's block position with a random yaw; the
					// segment behaviour then spreads them out.
					Entity entitytospawn = ((EntityType<?>) IterRpgModEntities.STAR_WORM_SEGMENT.get()).spawn(_level, BlockPos.containing((entity.getX()), (entity.getY()), (entity.getZ())), MobSpawnType.MOB_SUMMONED);
					if (entitytospawn != null) {
						entitytospawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
					if (entitytospawn instanceof StarWormSegmentEntity _datSetI) {
						_datSetI.getEntityData().set(StarWormSegmentEntity.DATA_type, 1);
					}
					if (entitytospawn instanceof StarWormSegmentEntity _datSetI) {
						_datSetI.getEntityData().set(StarWormSegmentEntity.DATA_segment, (int) (segment));
					}
					if (entitytospawn instanceof StarWormSegmentEntity _datSetS) {
						_datSetS.getEntityData().set(StarWormSegmentEntity.DATA_id, id);
					}
				}
				// The counter advances even when no segment was spawned, keeping the numbers in
				// step with the loop.
				segment = segment + 1;
			}
			// The last segment is the tail
			if (world instanceof ServerLevel _level) {
				// With seven body segments numbered 1 to 7, segment ends at 8, so the tail is
				// number 8 and follows segment 7.
				Entity entitytospawn = ((EntityType<?>) IterRpgModEntities.STAR_WORM_SEGMENT.get()).spawn(_level, BlockPos.containing((entity.getX()), (entity.getY()), (entity.getZ())), MobSpawnType.MOB_SUMMONED);
				if (entitytospawn != null) {
					entitytospawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
				if (entitytospawn instanceof StarWormSegmentEntity _datSetI) {
					_datSetI.getEntityData().set(StarWormSegmentEntity.DATA_type, 2);
				}
				if (entitytospawn instanceof StarWormSegmentEntity _datSetI) {
					_datSetI.getEntityData().set(StarWormSegmentEntity.DATA_segment, (int) (segment));
				}
				if (entitytospawn instanceof StarWormSegmentEntity _datSetS) {
					_datSetS.getEntityData().set(StarWormSegmentEntity.DATA_id, id);
				}
			}
		}
	}
}
