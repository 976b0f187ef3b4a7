/*
 * Casts an arcane bolt as a stepped ray that starts at 85% of the caster's height and follows its
 * look direction, damaging the living entities it touches. Each step moves the point by dist,
 * which starts at 0 and grows by 0.025, so the bolt speeds up as it goes. The step count and the
 * damage both scale with the power from WandReturnPowerProcedure. The march ends at the first step
 * that hits an entity or a block that passes the state check, though the loop keeps counting
 * without doing anything.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

public class ScribblesCastProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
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
        xnew = entity.m_20185_() + (xdir * dist);
        ynew = (entity.m_20186_() + (entity.m_20206_() * 0.85)) + (ydir * dist);
        znew = entity.m_20189_() + (zdir * dist);
        hitcontinue = true;
        // March along the look direction with a growing step until something is hit
        for (int index0 = 0; index0 < (int) Math.round(25 + (power * 2)); index0++) {
            if (hitcontinue) {
                xnew = xnew + (xdir * dist);
                ynew = ynew + (ydir * dist);
                znew = znew + (zdir * dist);
                if (Math.random() < 0.5) {
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123771_, xnew, ynew, znew, 1, 0, 0, 0, 0);
                }
                final Vec3 center = new Vec3(xnew, ynew, znew);
                // This gathers the entities whose boxes meet a 0.25-wide cube around the point,
                // sorted nearest first.
                List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.125), e -> true).stream().sorted(Comparator.comparingDouble(entityiterator -> entityiterator.m_20238_(center))).toList();
                for (Entity entityiterator : foundEntities) {
                    if (entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()
                            || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))))
                            || entity == entityiterator || !(entityiterator instanceof LivingEntity)) continue;
                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage"))),
                            entity), (float) (1.5 * power));
                    // There is no break, so every eligible entity at this point takes 1.5*power
                    // damage (7.5 at power 5) before the march stops.
                    hitcontinue = false;
                }
                if (world.m_8055_(BlockPos.m_274561_(xnew, ynew, znew)).m_60815_()) {
                    hitcontinue = false;
                }
                // dist only grows while the march goes on, so each step is 0.025 longer than the
                // one before.
                dist = dist + 0.025;
            }
        }
    }
}
