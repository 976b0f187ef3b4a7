/*
 * Steers a homing entity one step per call: it leaves a trail particle, ages the entity through a
 * persistent "lifetime" counter, picks a target and bends the current velocity toward it. Two
 * passes over the same distance-sorted entity list choose the target, and the second runs only
 * when the first locks nothing. Both passes write distance and xdir/ydir/zdir, which the steering
 * maths at the end reads.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class SeekingChargeTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null) return;
		boolean locked = false;
		double yort = 0.0;
		double xort = 0.0;
		double sum = 0.0;
		double turn = 0.0;
		double zdir = 0.0;
		double ydir = 0.0;
		double xdir = 0.0;
		double speed = 0.0;
		double zort = 0.0;
		double zvel = 0.0;
		double yvel = 0.0;
		double radius = 0.0;
		double xvel = 0.0;
		double distance = 0.0;
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.SEEKING_CHARGE_TRAIL.get(), x, (y + 0.025), z, 1, 0, 0, 0, 0);
		xvel = immediatesourceentity.m_20184_().m_7096_();
		yvel = immediatesourceentity.m_20184_().m_7098_();
		zvel = immediatesourceentity.m_20184_().m_7094_();
		turn = 0.5;
		speed = 1.5;
		radius = 50;
		{
			// The counter is a persistent double that reads as 0 when absent. Calls 1–500 raise it
			// to 500, and call 501 emits an 8-particle burst and removes the entity.
			if (immediatesourceentity.getPersistentData().m_128459_("lifetime") >= 500) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.SEEKING_CHARGE_TRAIL.get(), x, y, z, 8, 0, 0, 0, 0.025);
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			} else {
				{
					Entity _ent = immediatesourceentity;
					_ent.getPersistentData().m_128347_("lifetime", (immediatesourceentity.getPersistentData().m_128459_("lifetime") + 1));
				}
			}
		}
		// distance starts at radius, so a candidate must be nearer than 50, and each later match
		// must be nearer still, which leaves the nearest.
		locked = false;
		distance = radius;
		// The list is sorted by squared distance from (x, y, z), but acceptance compares m_20270_
		// from the charge itself, so the chosen target is the nearest by that second measure.
		for (Entity entityiterator : world
				.m_6443_(
						Entity.class,
						new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(radius / 2),
						e -> true)
				.stream()
				.sorted(Comparator
						.comparingDouble(
								_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
				.toList()) {
			if (entityiterator.m_6084_() == true && (!entityiterator
					.m_6095_()
					.m_204039_(TagKey
							.m_203882_(Registries.f_256939_,
									new ResourceLocation("iter_rpg:entity_not_damage"))))) {
				// The first pass takes only living entities that carry MobEffects.f_19619_ and
				// pass m_142582_ toward the charge. A match sets locked, which skips the second
				// pass.
				if (((entityiterator instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(MobEffects.f_19619_))
						&& (entityiterator instanceof LivingEntity _entity && _entity.m_142582_(immediatesourceentity)))
						&& (entityiterator == null ? -1
								: immediatesourceentity.m_20270_(entityiterator)) < distance) {
					locked = true;
					distance = entityiterator == null ? -1
							: (double) immediatesourceentity.m_20270_(entityiterator);
					xdir = entityiterator.m_20185_() - immediatesourceentity.m_20185_();
					ydir = (entityiterator.m_20186_() + entityiterator.m_20206_() / 2) - immediatesourceentity.m_20186_();
					zdir = entityiterator.m_20189_() - immediatesourceentity.m_20189_();
				}
			}
		}
		// The fallback pass targets Monster or iter_rpg:air_monsters entities that are not tagged
		// entity_not_damage or forge:player_allies, with distance reset to 50.
		if (!locked) {
			distance = radius;
			for (Entity entityiterator : world
					.m_6443_(
							Entity.class,
							new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(radius / 2),
							e -> true)
					.stream()
					.sorted(Comparator
							.comparingDouble(
									_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
					.toList()) {
				if ((entityiterator instanceof Monster || entityiterator
						.m_6095_()
						.m_204039_(TagKey
								.m_203882_(Registries.f_256939_,
										new ResourceLocation("iter_rpg:air_monsters"))))
						&& ((!entityiterator
								.m_6095_()
								.m_204039_(TagKey
										.m_203882_(Registries.f_256939_,
												new ResourceLocation("iter_rpg:entity_not_damage"))))
								&& (!entityiterator
										.m_6095_()
										.m_204039_(TagKey
												.m_203882_(Registries.f_256939_,
														new ResourceLocation("forge:player_allies")))))) {
					if ((entityiterator instanceof LivingEntity _entity && _entity.m_142582_(immediatesourceentity)) && (entityiterator.m_6084_() == true && (entityiterator == null
							? -1
							: immediatesourceentity.m_20270_(entityiterator)) < distance)) {
						distance = entityiterator == null ? -1 : (double) immediatesourceentity.m_20270_(entityiterator);
						xdir = entityiterator.m_20185_() - immediatesourceentity.m_20185_();
						ydir = (entityiterator.m_20186_() + entityiterator.m_20206_() / 2) - immediatesourceentity.m_20186_();
						zdir = entityiterator.m_20189_() - immediatesourceentity.m_20189_();
					}
				}
			}
		}
		// At distance 2, turn = 0.5 × (1 + 3/5) = 0.8, and at distance 0 it reaches 1.0. Without a
		// target, distance stays 50 and turn stays 0.5.
		if (distance <= 5) {
			turn = turn * (1 + (5 - distance) / 5);
		}
		// The direction is normalised by the sum of its absolute components: (3, 0, -1) gives sum
		// 4 and (0.75, 0, -0.25). A zero sum, as when no target is found, leaves the old direction
		// unchanged.
		sum = Math.abs(xdir) + Math.abs(ydir) + Math.abs(zdir);
		if (sum != 0) {
			xort = xdir / sum;
			yort = ydir / sum;
			zort = zdir / sum;
			xvel = xvel + (xort * turn);
			yvel = yvel + (yort * turn);
			zvel = zvel + (zort * turn);
		}
		// The velocity is rescaled so that |x|+|y|+|z| equals speed 1.5: (0.9, 0, -0.3) has sum
		// 1.2 and becomes (1.125, 0, -0.375).
		sum = Math.abs(xvel) + Math.abs(yvel) + Math.abs(zvel);
		xvel = (xvel / sum) * speed;
		yvel = (yvel / sum) * speed;
		zvel = (zvel / sum) * speed;
		immediatesourceentity.m_20256_(new Vec3(xvel, yvel, zvel));
	}
}
