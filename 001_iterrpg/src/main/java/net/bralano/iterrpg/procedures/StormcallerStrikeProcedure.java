/*
 * Applies a strike effect around a target hit by sourceentity. Every entity in a small box around
 * the target's mid-height receives two short mob effects. Tamed animals, entities tagged
 * iter_rpg:entity_not_damage and the source itself are skipped. If m_20096_ is true, the target
 * then gets longer versions of those effects. Otherwise two queued tasks lift it, then drive it
 * down, each spawning particles. A final particle burst is spawned at the target on server levels.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class StormcallerStrikeProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		
		// The center sits at 48% of the target's height, for example 0.864 up for an entity 1.8
		// tall.
		Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() * 0.48), entity.m_20189_());
		// The box grows 1.5 in every direction from a single point into a cube 3 wide. Sorting by
		// squared distance only fixes the order in which effects are applied.
		List<Entity> nearby = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), found -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
		
		for (Entity entityiterator : nearby) {
			// The target itself is not excluded, so when it is inside the box it also gets the
			// short effects.
			if (!((entityiterator instanceof TamableAnimal _tamIn1 && _tamIn1.m_21824_())
					|| (((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))))
							|| (((sourceentity) == (entityiterator)))))) {
				// The two effects last 16 and 8 ticks with amplifiers 2 and 0, and only a
				// LivingEntity that passes the level check receives them.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 16, 2, false, true));
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 8, 0, false, true));
			}
		}
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 30, 2, false, true));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 2, false, true));
		} else {
			// Removing f_19591_ here also removes the copy the loop above may have given the
			// target.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19591_);
			// The task with delay 5 sets the velocity to 0.25 upward, and the task with delay 15
			// sets it to 1 downward. The delays keep the lift before the drop.
			IterRpgMod.queueServerWork(5, () -> {
				((entity)).m_20256_(new Vec3((0), (0.25), (0)));
				{
					if (world instanceof ServerLevel) {
						((ServerLevel) world).m_8767_(IterRpgModParticleTypes.AIR_SIGIL.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() * 0.48)), (entity.m_20189_()), 8, (entity.m_20205_() / 3), (entity.m_20206_() / 4), (entity.m_20205_() / 3), 0.05);
					}
				}
			});
			IterRpgMod.queueServerWork(15, () -> {
				((entity)).m_20256_(new Vec3((0), (-1), (0)));
				{
					if (world instanceof ServerLevel) {
						((ServerLevel) world).m_8767_(IterRpgModParticleTypes.LIGHTNING_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() * 0.48)), (entity.m_20189_()), 8, (entity.m_20205_() / 3), (entity.m_20206_() / 4), (entity.m_20205_() / 3), 0.05);
					}
				}
				// Set after the downward push; both tasks capture the target and world from this
				// call.
				entity.f_19789_ = 8;
			});
		}
		{
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_8767_((ParticleTypes.f_123759_), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() * 0.48)), (entity.m_20189_()), 4, (entity.m_20205_() / 3), (entity.m_20206_() / 4), (entity.m_20205_() / 3), 0.05);
			}
		}
	}
}
