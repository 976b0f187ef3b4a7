/*
 * Drives a sentinel's charged beam attack on each call while it is alive, keeping all of its state
 * in the entity's persistent data. A "recharge" value rises while its mob target is in sight and
 * decays otherwise. At 20 the aim point is locked, up to 35 it drifts toward the target, and past
 * a random threshold of 40 to 50 the beam fires. The beam advances in 0.2-block steps from the
 * orb's eye along a unit direction until an occluding block or a qualifying living entity stops
 * it, and the impact deals 8 damage around that point. Particles mark the growing charge and the
 * aim point.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class OrbSentinelAiProcedure {
	/**
	 * x, y and z centre the 16-block target search boxes, while the eye, aim and beam use the
	 * entity's own position, so the target must lie within 16 blocks of x, y, z on each axis to be
	 * charged or aimed at.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean hit = false;
		if (entity.m_6084_()) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Only the mob's current target counts; a non-mob compares against null, which no
				// listed entity equals, so it never charges.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_a -> _a.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
						if (entity instanceof LivingEntity _livEnt ? _livEnt.m_142582_(entityiterator) : false) {
							// Adds 1.5 per tick while the target is in line of sight; with the 0.5
							// decay below, the charge rises a net 1 per tick, e.g. from 0 to 20 in
							// 20 ticks.
							entity.getPersistentData().m_128347_("recharge", entity.getPersistentData().m_128459_("recharge") + 1.5);
						}
					}
				}
			}
			// Without sight the charge drains by 0.5 per tick and stops at zero, because only
			// positive values are decremented and every value is a multiple of 0.5.
			if (entity.getPersistentData().m_128459_("recharge") > 0) {
				entity.getPersistentData().m_128347_("recharge", entity.getPersistentData().m_128459_("recharge") - 0.5);
			}
			if (entity.getPersistentData().m_128459_("recharge") >= 10) {
				// Spread is 5 divided by the charge, so the glow above the orb tightens as it
				// builds: 0.5 at 10 and 0.25 at 20; the divisor is at least 10 here.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, entity.m_20185_(), (entity.m_20186_() + 1.1), entity.m_20189_(), 1, 5 / entity.getPersistentData().m_128459_("recharge"), 5 / entity.getPersistentData().m_128459_("recharge"), 5 / entity.getPersistentData().m_128459_("recharge"), 0.025);
			}
			// The aim is captured on the tick where the charge reaches 20 or 20.5. The start point is
			// the orb's eye at y + 1.1 and the finish point is the target's mid-height.
			if (Math.floor(entity.getPersistentData().m_128459_("recharge")) == 20) {
				// lock the aim onto the current target
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_a -> _a.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							entity.getPersistentData().m_128347_("xstart", entity.m_20185_());
							entity.getPersistentData().m_128347_("ystart", (entity.m_20186_() + 1.1));
							entity.getPersistentData().m_128347_("zstart", entity.m_20189_());
							entity.getPersistentData().m_128347_("xfinish", entityiterator.m_20185_());
							entity.getPersistentData().m_128347_("yfinish", (entityiterator.m_20186_() + entityiterator.m_20206_() / 2));
							entity.getPersistentData().m_128347_("zfinish", entityiterator.m_20189_());
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("recharge") > 20 && entity.getPersistentData().m_128459_("recharge") <= 35) {
				// slowly drift the aim point towards the target
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_a -> _a.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							// Each tick moves the aim point a tenth of the remaining gap toward
							// the target's mid-height, e.g. a 4-block gap closes to 3.6; a charge
							// of 20.5 falls into the branch above and locks again instead of
							// drifting.
							entity.getPersistentData().m_128347_("xfinish", entity.getPersistentData().m_128459_("xfinish") + ((entityiterator.m_20185_() - entity.getPersistentData().m_128459_("xfinish")) / 10));
							entity.getPersistentData().m_128347_("yfinish",
									entity.getPersistentData().m_128459_("yfinish") + (((entityiterator.m_20186_() + entityiterator.m_20206_() / 2) - entity.getPersistentData().m_128459_("yfinish")) / 10));
							entity.getPersistentData().m_128347_("zfinish", entity.getPersistentData().m_128459_("zfinish") + ((entityiterator.m_20189_() - entity.getPersistentData().m_128459_("zfinish")) / 10));
						}
					}
				}
			}
			// Marks the current aim point from the moment it is locked until the shot, with the
			// spread again shrinking as the charge grows.
			if (entity.getPersistentData().m_128459_("recharge") >= 20) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, (entity.getPersistentData().m_128459_("xfinish")), (entity.getPersistentData().m_128459_("yfinish")), (entity.getPersistentData().m_128459_("zfinish")), 1, 5 / entity.getPersistentData().m_128459_("recharge"),
							5 / entity.getPersistentData().m_128459_("recharge"), 5 / entity.getPersistentData().m_128459_("recharge"), 0.025);
			}
			// The threshold is rerolled from a fresh random source on every call, with 40 and 50
			// both possible, so at the net gain of 1 per tick the shot comes roughly 20 to 30
			// ticks after the lock.
			if (entity.getPersistentData().m_128459_("recharge") >= Mth.m_216271_(RandomSource.m_216327_(), 40, 50)) {
				// Resetting to zero restarts the whole cycle, including a fresh lock when the
				// charge next reaches 20.
				entity.getPersistentData().m_128347_("recharge", 0);
				distance = 0;
				// unit direction from the orb towards the aim point
				sx = ((entity.getPersistentData().m_128459_("xfinish")) - (entity.m_20185_())) / ((new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.1), entity.m_20189_())).m_82554_(new Vec3(entity.getPersistentData().m_128459_("xfinish"), (entity.getPersistentData().m_128459_("yfinish")), (entity.getPersistentData().m_128459_("zfinish")))) * 1);
				sy = ((entity.getPersistentData().m_128459_("yfinish")) - ((entity.m_20186_() + 1.1))) / ((new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.1), entity.m_20189_())).m_82554_(new Vec3(entity.getPersistentData().m_128459_("xfinish"), (entity.getPersistentData().m_128459_("yfinish")), (entity.getPersistentData().m_128459_("zfinish")))) * 1);
				sz = ((entity.getPersistentData().m_128459_("zfinish")) - (entity.m_20189_())) / ((new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.1), entity.m_20189_())).m_82554_(new Vec3(entity.getPersistentData().m_128459_("xfinish"), (entity.getPersistentData().m_128459_("yfinish")), (entity.getPersistentData().m_128459_("zfinish")))) * 1);
				hit = false;
				// step along the beam until it meets a solid block or a living entity
				for (int index0 = 0; index0 < (int) (Math.round((new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.1), entity.m_20189_())).m_82554_(new Vec3(entity.getPersistentData().m_128459_("xfinish"), (entity.getPersistentData().m_128459_("yfinish")), (entity.getPersistentData().m_128459_("zfinish")))) * 5) + 25); index0++) {
					// Once hit is set, the remaining iterations do nothing, so distance stays at
					// the impact point used below.
					if (!hit) {
						distance = (distance + 0.2);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_PARTICLE.get(), (entity.m_20185_() + (sx * distance)), ((entity.m_20186_() + 1.1) + (sy * distance)), (entity.m_20189_() + (sz * distance)), 1, 0, 0, 0, 0);
						// An occluding block at the sample point stops the beam.
						if (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + (sx * distance)), ((entity.m_20186_() + 1.1) + (sy * distance)), (entity.m_20189_() + (sz * distance)))).m_60815_()) {
							hit = true;
						}
						{
							final Vec3 _center = new Vec3((entity.m_20185_() + (sx * distance)), ((entity.m_20186_() + 1.1) + (sy * distance)), (entity.m_20189_() + (sz * distance)));
							// Probes a box 0.125 blocks each way around the sample point; entities
							// tagged iter_rpg:elementals or iter_rpg:entity_not_damage, the orb
							// itself and non-living entities do not stop the beam.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_a -> _a.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:elementals")))) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))))
										&& !(entityiterator == entity) && (entityiterator instanceof LivingEntity)) {
									hit = true;
								}
							}
						}
					}
				}
				// If the beam never hits, nothing is damaged and the charge is simply spent.
				if (hit) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_PARTICLE.get(), (entity.m_20185_() + (sx * distance)), ((entity.m_20186_() + 1.1) + (sy * distance)), (entity.m_20189_() + (sz * distance)), 12, 0, 0, 0, 0.05);
					{
						final Vec3 _center = new Vec3((entity.m_20185_() + (sx * distance)), ((entity.m_20186_() + 1.1) + (sy * distance)), (entity.m_20189_() + (sz * distance)));
						// The damage area is a 1-block cube centred on the impact, wider than the
						// stopping probe, so it can hurt several entities that pass the same
						// filters.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_a -> _a.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:elementals")))) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))))
									&& !(entityiterator == entity) && (entityiterator instanceof LivingEntity)) {
								// Each entity takes 8 damage with the orb as the causing entity;
								// the damage type is looked up in the level's registry.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 8);
							}
						}
					}
				}
			}
		}
	}
}
