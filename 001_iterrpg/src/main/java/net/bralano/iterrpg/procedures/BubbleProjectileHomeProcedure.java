/*
 * Drives a projectile on each call from a counter stored under "lifetime" in its persistent data,
 * after setting m_20242_ to true. For counter values 0 to 19 it damps the motion, and from 20 to
 * 39 it steers towards the nearest qualifying Monster. From 40 to 100 it leaves the motion alone.
 * Above 100 it removes the projectile and sends 8 particles at the given point. All locals are
 * reset on every call, so only the "lifetime" counter carries over between calls.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BubbleProjectileHomeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		boolean seeking = false;
		double yort = 0;
		double xort = 0;
		double lifetime = 0;
		double sum = 0;
		double turn = 0;
		double zdir = 0;
		double ydir = 0;
		double xdir = 0;
		double zort = 0;
		double zvel = 0;
		double yvel = 0;
		double radius = 0;
		double xvel = 0;
		double limit = 0;
		immediatesourceentity.m_20242_(true);
		xvel = immediatesourceentity.m_20184_().m_7096_();
		yvel = immediatesourceentity.m_20184_().m_7098_();
		zvel = immediatesourceentity.m_20184_().m_7094_();
		seeking = true;
		// turn is spread over the three axes so that the absolute parts added each steering call
		// sum to 0.075. Over 20 steering calls that adds up to at most 1.5.
		turn = 0.075;
		radius = 64;
		lifetime = 100;
		limit = 20;
		// slow down during the first ticks
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") < limit) {
			// Keeping 90% per call leaves about 0.9^20 ≈ 0.12 of the launch speed after the 20
			// damping calls, if nothing else changes the motion in between.
			immediatesourceentity.m_20256_(new Vec3((xvel * 0.9), (yvel * 0.9), (zvel * 0.9)));
		}
		// then steer towards the closest visible hostile monster
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") >= limit && immediatesourceentity.getPersistentData().m_128459_("lifetime") < limit * 2) {
			// A box of half-width 32 (radius 64 / 2), sorted nearest first; seeking keeps the
			// first qualifying monster as the target.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(radius / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
				// A candidate must be a LivingEntity that passes m_142582_ towards the projectile
				// and carries neither tag. Tamed TamableAnimals are skipped, and the candidate
				// must be a Monster but not a Player.
				if (seeking && (entityiterator instanceof LivingEntity _entGetArmor && _entGetArmor.m_142582_(immediatesourceentity))
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:player_allies"))))
						&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))))) {
					if (!((entityiterator instanceof TamableAnimal _datEntT) && (_datEntT.m_21824_()))) {
						if ((entityiterator instanceof Monster) && !(entityiterator instanceof Player)) {
							seeking = false;
							xdir = entityiterator.m_20185_() - immediatesourceentity.m_20185_();
							// Aims at the target's mid-height, m_20206_/2 above its y.
							ydir = entityiterator.m_20186_() + entityiterator.m_20206_() / 2 - immediatesourceentity.m_20186_();
							zdir = entityiterator.m_20189_() - immediatesourceentity.m_20189_();
						}
					}
				}
			}
			// Normalising by the sum of absolute values, not the Euclidean length, makes the step
			// parts add up to turn. For example, a direction of (3, 0, -1) has sum 4 and gives
			// (0.75, 0, -0.25), which adds (0.05625, 0, -0.01875).
			sum = Math.abs(xdir) + Math.abs(ydir) + Math.abs(zdir);
			// With no target the direction stays (0, 0, 0) and the sum is 0. The division is
			// skipped and the motion is set back unchanged.
			if (sum != 0) {
				xort = xdir / sum;
				yort = ydir / sum;
				zort = zdir / sum;
				xvel += xort * turn;
				yvel += yort * turn;
				zvel += zort * turn;
			}
			immediatesourceentity.m_20256_(new Vec3(xvel, yvel, zvel));
		}
		// The counter rises only in the else branch, so it reaches 101 and removal runs on the
		// next call.
		if (immediatesourceentity.getPersistentData().m_128459_("lifetime") > lifetime) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123769_, x, (y + 0.15), z, 8, 0.05, 0.05, 0.05, 0);
		} else {
			immediatesourceentity.getPersistentData().m_128347_("lifetime", immediatesourceentity.getPersistentData().m_128459_("lifetime") + 1);
		}
	}
}
