/*
 * Casts a stepwise beam from the caster's eye-height point along the m_20154_ direction, leaving
 * ELEMENTAL_VOID particles as it goes. At each step it damages living entities near the point,
 * scaled by the power from WandReturnPowerProcedure. It stops on hitting a living entity or a
 * block that passes m_60815_, and finishes with a burst of particles there.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class VoidbeamCastProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double power = 0;
		double distance = 0;
		double xdir = 0;
		double ydir = 0;
		double zdir = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		boolean continuing = false;
		power = WandReturnPowerProcedure.execute(entity);
		distance = 0;
		xdir = entity.m_20154_().f_82479_;
		ydir = entity.m_20154_().f_82480_;
		zdir = entity.m_20154_().f_82481_;
		x = entity.m_20185_() + xdir * distance;
		// The start point sits at 0.85 of the entity's height (m_20206_) above m_20186_; distance
		// is still 0 at this point.
		y = entity.m_20186_() + entity.m_20206_() * 0.85 + ydir * distance;
		z = entity.m_20189_() + zdir * distance;
		continuing = true;
		// The step count grows slowly with power: power 0 gives 50 steps, and power 1 gives 50 +
		// round(ln 11) = 52.
		for (int index0 = 0; index0 < (int) (50 + Math.round(Math.log(1 + 10 * power))); index0++) {
			if (continuing) {
				// The stride grows by 0.025 every step, so after n steps the point has moved
				// 0.025·n(n−1)/2 times the direction, which is 33.15 for 52 steps.
				x = x + xdir * distance;
				y = y + ydir * distance;
				z = z + zdir * distance;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_VOID.get(), x, y, z, 1, 0, 0, 0, 0);
				{
					final Vec3 center = new Vec3(x, y, z);
					// Entities are searched in a zero-size box at the point, passed through
					// m_82400_(0.125), and sorted nearest first by m_20238_.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.125), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
					for (Entity entityiterator : _entfound) {
						// Tamed animals, entity types in the iter_rpg:entity_not_damage tag and
						// the caster are skipped. Every other living entity in the box takes
						// 6×power arcane damage credited to the caster, so two mobs at the same
						// point are both hit.
						if (((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false))) {
						} else if (((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))))) {
						} else if (!(entity == entityiterator)) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage"))), entity), (float) (6 * power));
								continuing = false;
							}
						}
					}
				}
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60815_()) {
					continuing = false;
				}
				// Once the beam stops, the end particles fire only once, because every later
				// iteration fails the continuing check. Power 1 gives (int)(8 + ln 2) = 8
				// particles.
				if (!continuing) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(IterRpgModParticleTypes.VOID_POOF.get(), x, y, z, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(IterRpgModParticleTypes.ELEMENTAL_VOID.get(), x, y, z, (int) (8 + Math.log(power + 1)), 0.05, 0.05, 0.05, 0.05);
				}
				distance = distance + 0.025;
			}
		}
	}
}
