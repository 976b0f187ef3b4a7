/*
 * Casts a jittering bolt from the entity along the m_20154_() vector, starting 0.85 of m_20206_
 * above the entity's y. Each step moves farther than the last, scatters the point at random and
 * sends a lightning particle. It then damages the living entities found near that point, scaled by
 * WandReturnPowerProcedure's power. The bolt stops moving once it hits an entity or reaches a
 * block whose m_60815_ is true.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class ZapCastProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double power = 0;
		double dist = 0;
		double xdir = 0;
		double ydir = 0;
		double zdir = 0;
		double xnew = 0;
		double ynew = 0;
		double znew = 0;
		boolean hitcontinue = false;
		power = WandReturnPowerProcedure.execute(entity);
		dist = 0;
		xdir = entity.m_20154_().f_82479_;
		ydir = entity.m_20154_().f_82480_;
		zdir = entity.m_20154_().f_82481_;
		xnew = entity.m_20185_() + xdir * dist;
		ynew = entity.m_20186_() + entity.m_20206_() * 0.85 + ydir * dist;
		znew = entity.m_20189_() + zdir * dist;
		hitcontinue = true;
		// advance the bolt with random jitter until it hits a living entity or a solid block
		for (int index0 = 0; index0 < (int) (25 + Math.round(15 * Math.log(1 + power))); index0++) {
			if (hitcontinue) {
				// dist is 0 on the first step, so the first particle sits at the start point. Step
				// k then moves 0.025·(k−1) along the vector, so after 25 steps the bolt has gone
				// 0.025·300 = 7.5 times the vector's length.
				xnew = xnew + xdir * dist;
				ynew = ynew + ydir * dist;
				znew = znew + zdir * dist;
				// The jitter is also scaled by dist, so the bolt wanders more the farther it has
				// travelled.
				xnew = xnew + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25) * (dist);
				ynew = ynew + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25) * (dist);
				znew = znew + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25) * (dist);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(IterRpgModParticleTypes.LIGHTNING_PARTICLE.get(), (xnew), (ynew), (znew), 1, 0.05, 0.05, 0.05, 0.00025);
				{
					final Vec3 _center = new Vec3((xnew), (ynew), (znew));
					// Searches the zero-size box at the point grown by 0.25 through m_82400_, and
					// sorts the finds by m_20238_ to the point.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// This skips tame animals (per m_21824_), types in tag
						// iter_rpg:entity_not_damage, the caster itself and any non-living entity.
						if ((!((entityiterator instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_())
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))))))
								&& entity != entityiterator && entityiterator instanceof LivingEntity) {
							// Each matching entity at this step takes 4·power
							// iter_rpg:arcane_damage with the caster as source, so power 2.5 deals
							// 10. The loop goes on after setting hitcontinue, so several entities
							// at one point can be hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage"))), entity), (float) (4 * power));
							hitcontinue = false;
							// The particle count is (int)(5 + ln(power + 1)): power 1 gives 5 and
							// power 7 gives 7.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(IterRpgModParticleTypes.LIGHTNING_PARTICLE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6), entityiterator.m_20189_(),
										(int) (5 + Math.log(power + 1)), 0.05, entityiterator.m_20206_() * 0.2, 0.05, 0.025);
						}
					}
				}
				// Tests the block that holds the point, so the bolt stops inside the first block
				// whose m_60815_ is true.
				if (world.m_8055_(BlockPos.m_274561_(xnew, ynew, znew)).m_60815_())
					hitcontinue = false;
				// dist grows only while the bolt is live, and once hitcontinue is false the
				// remaining loop passes do nothing.
				dist = dist + 0.025;
			}
		}
	}
}
