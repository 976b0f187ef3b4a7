/*
 * Deals a random splash of damage around a struck entity. It runs only when the attacker's
 * MeleeAttackCooldown is at or below 0, and then sets that cooldown to 8. The first pass counts
 * the eligible living entities near the struck entity's mid-height. A random index is drawn, and a
 * second pass over the same sorted query picks the entity at that index. The picked entity is hit
 * at once. The struck entity is hit again after a delay queued through IterRpgMod.queueServerWork.
 * Both hits use the same damage tiers, based on m_21233_.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class StarlessnessStrikeProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The cooldown is set to 8 and synced before anything else, so a second call arriving
		// before the value is brought back to 0 or below does nothing. A missing capability is
		// read from a fresh PlayerVariables, so its default value decides this check.
		if ((sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).MeleeAttackCooldown <= 0) {
			{
				Entity _ent = ((sourceentity));
				double _setval = 8;
				_ent.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MeleeAttackCooldown = _setval;
					capability.syncPlayerVariables(_ent);
				});
			}
			var _target = (Entity) null;
			var candidates = 0.0;
			var index = 0.0;
			var chosen = 0.0;
			candidates = 0;
			index = 0;
			{
				// The center is the entity's position raised by half of m_20206_. The box is that
				// point passed through m_82400_(8), and the results are sorted by m_20238_ from
				// the same center.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only LivingEntity instances count here, and never sourceentity. Tamed
					// animals and entities whose type carries the iter_rpg:entity_not_damage tag
					// are left out as well.
					if (!(entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage")))) {
						if (entityiterator instanceof LivingEntity && !(sourceentity == entityiterator)) {
							candidates = candidates + 1;
						}
					}
				}
			}
			// chosen is a whole number drawn from 0 up to candidates. With no candidates it is 0,
			// the second pass has nothing to match, and _target stays null.
			chosen = Mth.m_216271_(RandomSource.m_216327_(), 0, (int) candidates);
			index = 0;
			{
				// The second pass repeats the first pass's query, sort order and filters. This
				// lets index count the same entities in the same order, so chosen lands on one of
				// them.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage")))) {
						if (entityiterator instanceof LivingEntity && !(sourceentity == entityiterator)) {
							if (chosen == index) {
								_target = entityiterator;
							}
							// index advances only for entities that pass both filters, the same
							// ones that were added to candidates.
							index = index + 1;
						}
					}
				}
			}
			// Only this hit on entity is deferred. It tests m_6084_ again when it runs, because
			// the entity may no longer qualify by then. The chosen target below is hit
			// immediately.
			IterRpgMod.queueServerWork(4, () -> {
				{
					if (entity.m_6084_()) {
						// f_19802_ is set to 0 on both sides of m_6469_, so the entity is left
						// with it at 0 whatever the hit changed.
						entity.f_19802_ = 0;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123789_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(), 2, entity.m_20205_() / 3, entity.m_20206_() / 3, entity.m_20205_() / 3, 0.025);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(IterRpgModParticleTypes.VOID_SIGIL.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(), 2, entity.m_20205_() / 3, entity.m_20206_() / 3, entity.m_20205_() / 3, 0.025);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_VOID.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(), 2, entity.m_20205_() / 3, entity.m_20206_() / 3, entity.m_20205_() / 3, 0.025);
						// The tiers come from v = m_21233_ × 0.075. If v ≥ 5 (from 66.7 up) the
						// damage is 2.5. If v < 2 (below 26.7) it is 1. Otherwise it is m_21233_ ×
						// 0.0375, which runs from 1.0 to 2.5 and joins both ends. For example, 20
						// gives 1, 40 gives 1.5 and 100 gives 2.5. A non-living entity reads -1,
						// so it takes 1.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075) >= 5) {
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 2.5);
						} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075) < 2) {
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
						} else {
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0375));
						}
						entity.f_19802_ = 0;
					}
				}
			});
			{
				// _target is null when nothing was picked. Otherwise it takes the same tiered
				// damage right away, with larger particle bursts above and around it.
				if (_target != null && _target.m_6084_()) {
					_target.f_19802_ = 0;
					if (world instanceof ServerLevel _level)
						_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_VOID.get(), _target.m_20185_(), _target.m_20186_() + 2, _target.m_20189_(), 16, 0, 3, 0, 0.0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123789_, _target.m_20185_(), (_target.m_20186_() + _target.m_20206_() / 3), _target.m_20189_(), 12, _target.m_20205_() / 3, _target.m_20206_() / 3, _target.m_20205_() / 3, 0.05);
					if (((_target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075) >= 5) {
						_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 2.5);
					} else if (((_target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075) < 2) {
						_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
					} else {
						_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) ((_target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0375));
					}
					_target.f_19802_ = 0;
				}
			}
		}
	}
}
