/*
 * Keeps one star worm body segment tied to its worm. On each call it checks that the worm's head
 * is still nearby, pulls the segment after the part ahead of it, and passes damage on to the head.
 * Worm parts are matched through synced entity data. DATA_id names the worm, DATA_segment gives
 * the position in the chain (0 for the head), and DATA_type 0 marks the head. The three steps run
 * in that order, each scanning nearby entities nearest-first and acting on the first match, which
 * is how StarWormSpawnProcedure's numbering links every part to the one before it.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.entity.StarWormEntity;
import net.bralano.iterrpg.entity.StarWormSegmentEntity;

public class StarWormSegmentBehaviourProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean exist = false;
		double distance = 0;
		double delx = 0;
		double delz = 0;
		double dely = 0;
		double modifier = 0;
		// exist becomes true only once a matching head is found in the first scan; it decides
		// whether the segment drops loot and is discarded.
		exist = false;
		// Look for the head this segment belongs to
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// The box reaches 50 blocks each way from the segment and accepts every entity.
			// Sorting by squared distance makes the nearest head win the loop.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A head is a StarWormEntity with DATA_segment 0 and DATA_type 0 whose DATA_id
				// equals this segment's DATA_id.
				if (((entityiterator instanceof StarWormEntity _datEntI ? _datEntI.getEntityData().get(StarWormEntity.DATA_segment) : 0) == 0)
						&& ((entityiterator instanceof StarWormEntity _datEntI ? _datEntI.getEntityData().get(StarWormEntity.DATA_type) : 0) == 0)
						&& (((entity instanceof StarWormSegmentEntity _datEntS ? _datEntS.getEntityData().get(StarWormSegmentEntity.DATA_id) : ""))
								.equals((entityiterator instanceof StarWormEntity _datEntS1 ? _datEntS1.getEntityData().get(StarWormEntity.DATA_id) : "")))) {
					exist = true;
					break;
				}
			}
		}
		// Without a head the segment drops its loot and disappears
		if (!exist) {
			// Loot and the experience orb are only produced when the doMobLoot game rule is on;
			// the particles and the discard below happen either way.
			if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, entity.getX(), entity.getY(), entity.getZ(), 1));
				if (!world.isClientSide() && world.getServer() != null) {
					BlockPos blockPos = BlockPos.containing((entity.getX()), (entity.getY()), (entity.getZ()));
					// The iter_rpg:entities/star_worm loot table is rolled with the segment's
					// block as origin, and every resulting stack becomes an item entity at the
					// segment with a 10-tick pickup delay.
					for (ItemStack itemstackiterator : world.getServer().getLootData().getLootTable(new ResourceLocation("iter_rpg:entities/star_worm"))
							.getRandomItems(new LootParams.Builder((ServerLevel) world).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(blockPos))
									.withParameter(LootContextParams.BLOCK_STATE, world.getBlockState(blockPos))
									.withOptionalParameter(LootContextParams.BLOCK_ENTITY, world.getBlockEntity(blockPos)).create(LootContextParamSets.EMPTY))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), itemstackiterator);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.POOF, (entity.getX()), (entity.getY()), (entity.getZ()), 3, 0.25, 0.25, 0.25, 0);
			// Removal is done only on the logical server.
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// Follow the preceding part of the same worm
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// This scan uses a smaller 32-block reach than the head search. The nearest matching
			// predecessor is taken.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The predecessor is the part whose DATA_segment is one less than this segment's
				// and whose DATA_id is the same. Segment 1 therefore follows the StarWormEntity
				// numbered 0, and segment k follows the StarWormSegmentEntity numbered k-1.
				if (((entityiterator instanceof StarWormEntity && (((entity instanceof StarWormSegmentEntity _datEntI ? _datEntI.getEntityData().get(StarWormSegmentEntity.DATA_segment) : 0)) - 1) == (entityiterator instanceof StarWormEntity _datEntI ? _datEntI.getEntityData().get(StarWormEntity.DATA_segment) : 0)) && ((entity instanceof StarWormSegmentEntity _datEntS ? _datEntS.getEntityData().get(StarWormSegmentEntity.DATA_id) : ""))
								.equals((entityiterator instanceof StarWormEntity _datEntS ? _datEntS.getEntityData().get(StarWormEntity.DATA_id) : "")))
						|| ((entityiterator instanceof StarWormSegmentEntity && (((entity instanceof StarWormSegmentEntity _datEntI ? _datEntI.getEntityData().get(StarWormSegmentEntity.DATA_segment) : 0)) - 1) == (entityiterator instanceof StarWormSegmentEntity _datEntI ? _datEntI.getEntityData().get(StarWormSegmentEntity.DATA_segment) : 0)) && ((entity instanceof StarWormSegmentEntity _datEntS ? _datEntS.getEntityData().get(StarWormSegmentEntity.DATA_id) : ""))
								.equals((entityiterator instanceof StarWormSegmentEntity _datEntS ? _datEntS.getEntityData().get(StarWormSegmentEntity.DATA_id) : "")))) {
					// 0.85 is the gap kept between neighbours. A negative result means the segment
					// is already within that spacing, and the first pull is skipped.
					distance = (entityiterator != null ? entity.distanceTo(entityiterator) : -1) - 0.85;
					if (distance >= 0) {
						delx = entityiterator.getX() - entity.getX();
						dely = entityiterator.getY() - entity.getY();
						delz = entityiterator.getZ() - entity.getZ();
						// The pull moves the segment a fraction distance/10 of the gap. For
						// example, a 5.85 gap leaves distance 5, so it moves half the way. At a
						// gap of 10.85 or more it moves the whole way, onto its predecessor.
						modifier = Math.min(distance / 10, 1);
						entity.teleportTo(entity.getX() + (delx * modifier), entity.getY() + (dely * modifier), entity.getZ() + (delz * modifier));
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entity.getX() + (delx * modifier), entity.getY() + (dely * modifier), entity.getZ() + (delz * modifier), entity.getYRot(),
									entity.getXRot());
					}
					// The second pull aims one look-vector length behind the predecessor
					// horizontally, at the predecessor's height. Its strength grows with the
					// distance to the point two look-lengths in front of the predecessor, scaled
					// by 1/25; for example, a distance of 5 moves the segment a fifth of the way.
					delx = entityiterator.getX() - entityiterator.getLookAngle().x - entity.getX();
					dely = entityiterator.getY() - entity.getY();
					delz = entityiterator.getZ() - entityiterator.getLookAngle().z - entity.getZ();
					distance = new Vec3(entity.getX(), entity.getY(), entity.getZ()).distanceTo(new Vec3(entityiterator.getX() - entityiterator.getLookAngle().x * -2, entityiterator.getY(),
							entityiterator.getZ() - entityiterator.getLookAngle().z * -2));
					modifier = distance / 25;
					entity.teleportTo(entity.getX() + (delx * modifier), entity.getY() + (dely * modifier), entity.getZ() + (delz * modifier));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX() + (delx * modifier), entity.getY() + (dely * modifier), entity.getZ() + (delz * modifier), entity.getYRot(),
								entity.getXRot());
					// The segment turns to face the middle of the predecessor's bounding box.
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.getX(), entityiterator.getY() + (entityiterator.getBbHeight() / 2f), entityiterator.getZ()));
					// Only the first, nearest predecessor is followed.
					break;
				}
			}
		}
		// Damage taken by a segment is passed on to the head, then the segment heals fully
		if ((entity.isAlive()) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1))) {
			{
				// This block runs only while the segment is alive and below its maximum health.
				// The head is found with the same 50-block, nearest-first rule as the first scan.
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entityiterator instanceof StarWormEntity _datEntI ? _datEntI.getEntityData().get(StarWormEntity.DATA_segment) : 0) == 0)
							&& ((entityiterator instanceof StarWormEntity _datEntI ? _datEntI.getEntityData().get(StarWormEntity.DATA_type) : 0) == 0)
							&& (((entity instanceof StarWormSegmentEntity _datEntS ? _datEntS.getEntityData().get(StarWormSegmentEntity.DATA_id) : ""))
									.equals((entityiterator instanceof StarWormEntity _datEntS ? _datEntS.getEntityData().get(StarWormEntity.DATA_id) : "")))) {
						// The head loses a quarter of the segment's missing health. For example, a
						// segment with 40 maximum and 32 current health takes 2 health from the
						// head.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)) / 4f));
						// After its health is set, the head also takes 0.0025 wither damage with
						// no attacking entity.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.WITHER)), (float) 0.0025);
						break;
					}
				}
			}
			// Restoring full health makes the missing amount read zero again, so each point of
			// damage is passed to the head only once.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
		}
	}
}
