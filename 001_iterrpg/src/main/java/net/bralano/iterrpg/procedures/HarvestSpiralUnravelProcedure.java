/*
 * Runs once per call as a tick step for a spiral entity, driven by the persistent counters "time"
 * and "scale". While time is below 32, it holds the spiral still, advances time, recomputes scale,
 * and deals 1 damage to living entities within a radius that grows with scale and a vertical band
 * that grows with time. Once time reaches 32, it deals 4 damage to living entities within 1 block,
 * sends particles, applies an effect and removes the spiral on the server. Both phases skip tamed
 * animals, entities tagged iter_rpg:entity_not_damage, players and other spirals.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.entity.HarvestSpiralEntity;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class HarvestSpiralUnravelProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing "time" key reads as 0, so a new spiral starts in the growing branch below.
		if (entity.getPersistentData().m_128459_("time") >= 32) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The sort orders hits nearest first, but every entity found in the radius-1 box
				// is processed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The exclusion test is identical in both phases, so a change to one usually
					// needs the same change in the other.
					if (!((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("iter_rpg:entity_not_damage")))
							|| (entityiterator instanceof Player) || (entityiterator instanceof HarvestSpiralEntity))))
						if (entityiterator instanceof LivingEntity && entity != entityiterator && entityiterator.m_6084_()) {
							// Clearing the invulnerability counter lets the final 4 damage land
							// even right after a growing-phase hit.
							entityiterator.f_19802_ = 0;
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 4);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(IterRpgModParticleTypes.EARTH_SIGIL.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 8, 0.05, 0.25, 0.05,
										0.05);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_LEAF.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 12, 0.05, 0.25, 0.05,
										0.25);
							// The effect is added for 250 ticks only on the server and only when
							// the target lacks it, so an existing effect is not refreshed.
							if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19614_) : false) || !(entityiterator instanceof LivingEntity _entity) || _entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 250, 0, false, true));
						}
				}
			}
			// Removal happens only server-side; on the client the spiral stays until the server
			// removes it.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			// Zeroing velocity every step keeps the spiral in place while it grows.
			entity.m_20256_(new Vec3(0, 0, 0));
			entity.getPersistentData().m_128347_("time", (entity.getPersistentData().m_128459_("time") + 1));
			// grows for 24 ticks, then shrinks back to nothing by tick 32
			if (entity.getPersistentData().m_128459_("time") >= 24) {
				// Worked values: time 25 gives scale 21, time 28 gives 12, and time 32 gives 0,
				// after which the next call takes the finishing branch.
				entity.getPersistentData().m_128347_("scale", (24 - (entity.getPersistentData().m_128459_("time") - 24) * 3));
			} else {
				// Before time 24, scale simply equals time, rising from 1 to 23.
				entity.getPersistentData().m_128347_("scale", (entity.getPersistentData().m_128459_("time")));
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The radius is (2 + scale/4.5)/2. Scale 0 gives 1, scale 9 gives 2, and scale 24
				// gives about 3.67.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((2 + entity.getPersistentData().m_128459_("scale") / 4.5) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("iter_rpg:entity_not_damage")))
							|| (entityiterator instanceof Player) || (entityiterator instanceof HarvestSpiralEntity))))
						if (entityiterator instanceof LivingEntity && entity != entityiterator
								&& Math.abs(entityiterator.m_20186_() + entityiterator.m_20206_() / 2 - (entity.m_20186_() + entity.m_20206_() / 2)) <= 1 + entity.getPersistentData().m_128459_("time") / 10
								&& entityiterator.m_6084_() && entityiterator.f_19802_ < 10) {
							// Each qualifying call deals only 1 damage, unlike the 4 dealt at the
							// finish.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 4, entityiterator.m_20189_(), 1, 0, 0, 0, 0);
							// The 160-tick effect is skipped if the target already has one, so
							// repeated pulses do not extend it.
							if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19614_) : false) || !(entityiterator instanceof LivingEntity _entity) || _entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 160, 0, false, true));
						}
				}
			}
		}
	}
}
