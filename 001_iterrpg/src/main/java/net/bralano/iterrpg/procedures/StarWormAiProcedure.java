/*
 * Drives a star worm head on each call: it moves an active dash, advances a charge counter that
 * starts a new dash once the mob's target is close, and respawns missing body segments. Dash state
 * lives in persistent data under dashduration, charge and xdsah/ydash/zdash; segments belong to a
 * head by a matching id string and are ordered by segment number.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.entity.StarWormEntity;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class StarWormAiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double segment = 0;
		double highestid = 0;
		boolean targeting = false;
		boolean exist = false;
		// While dashduration is positive, velocity is set to the stored direction × 1.25, i.e.
		// look × 0.625 from when the dash began, and the counter drops by 1, so a dash lasts 25
		// calls.
		if (entity.getPersistentData().m_128459_("dashduration") > 0) {
			entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdsah") * 1.25, entity.getPersistentData().m_128459_("ydash") * 1.25, entity.getPersistentData().m_128459_("zdash") * 1.25));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(IterRpgModParticleTypes.SEEKING_CHARGE_TRAIL.get(), entity.m_20185_(), entity.m_20186_() + 0.25, entity.m_20189_(), 1, 0.25, 0.25, 0.25, 0.025);
			entity.getPersistentData().m_128347_("dashduration", entity.getPersistentData().m_128459_("dashduration") - 1);
		}
		// Charge at or below 30 only grows, by 0.5 to 0.75 a call, so climbing from 0 takes about
		// 40 to 60 calls; above 30 the worm waits for a target.
		if (!(entity.getPersistentData().m_128459_("charge") <= 30)) {
			targeting = false;
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Targeting is set only if the mob's current target is among the entities in the
				// 25-block box around x, y, z.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						targeting = true;
						break;
					}
				}
			}
			if (targeting) {
				// Up to 60 charge keeps growing; the first call above 60 resets it to 0, stores
				// half the look vector and sets a 25-call dash that starts moving the worm on the
				// next call.
				if (entity.getPersistentData().m_128459_("charge") <= 60) {
					entity.getPersistentData().m_128347_("charge", entity.getPersistentData().m_128459_("charge") + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.75));
				} else {
					entity.getPersistentData().m_128347_("charge", 0);
					entity.getPersistentData().m_128347_("xdsah", entity.m_20154_().f_82479_ * 0.5);
					entity.getPersistentData().m_128347_("ydash", entity.m_20154_().f_82480_ * 0.5);
					entity.getPersistentData().m_128347_("zdash", entity.m_20154_().f_82481_ * 0.5);
					entity.getPersistentData().m_128347_("dashduration", 25);
				}
			} else {
				// With no nearby target charge is held at 50, so once one appears the dash comes
				// after about 14 to 20 calls.
				entity.getPersistentData().m_128347_("charge", 50);
			}
		} else {
			entity.getPersistentData().m_128347_("charge", entity.getPersistentData().m_128459_("charge") + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 0.75));
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// highestid ends as the largest segment number among nearby segments carrying this
			// head's id; with none found it stays 0 and nothing is spawned.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof StarWormSegmentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StarWormSegmentEntity.DATA_id) : "")
						.equals(entity instanceof StarWormEntity _datEntS ? _datEntS.m_20088_().m_135370_(StarWormEntity.DATA_id) : "")
						&& (entityiterator instanceof StarWormSegmentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StarWormSegmentEntity.DATA_segment) : 0) >= highestid) {
					highestid = (entityiterator instanceof StarWormSegmentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StarWormSegmentEntity.DATA_segment) : 0);
				}
			}
		}
		segment = 1;
		// Each number from 1 to highestid with no nearby segment gets one spawned at the head's
		// block position, refilling gaps; a lost segment holding the highest number is not
		// replaced, since highestid then shrinks.
		for (int index0 = 0; index0 < (int) highestid; index0++) {
			exist = false;
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof StarWormSegmentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StarWormSegmentEntity.DATA_id) : "")
							.equals(entity instanceof StarWormEntity _datEntS ? _datEntS.m_20088_().m_135370_(StarWormEntity.DATA_id) : "")
							&& (entityiterator instanceof StarWormSegmentEntity _datEntI ? _datEntI.m_20088_().m_135370_(StarWormSegmentEntity.DATA_segment) : 0) == segment) {
						exist = true;
					}
				}
			}
			if (!exist) {
				if (world instanceof ServerLevel _level) {
					// Spawning runs only on a server level; the new segment gets a random yaw, the
					// missing number, the head's id and type 1, which the body condition tests
					// for.
					Entity entitytospawn = (IterRpgModEntities.STAR_WORM_SEGMENT.get()).m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entitytospawn != null) {
						entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
					if (entitytospawn instanceof StarWormSegmentEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StarWormSegmentEntity.DATA_segment, (int) segment);
					if (entitytospawn instanceof StarWormSegmentEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(StarWormSegmentEntity.DATA_id, (entity instanceof StarWormEntity _datEntS ? _datEntS.m_20088_().m_135370_(StarWormEntity.DATA_id) : ""));
					if (entitytospawn instanceof StarWormSegmentEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(StarWormSegmentEntity.DATA_type, 1);
				}
			}
			segment = segment + 1;
		}
	}
}
