/*
 * Grounds an Ionized entity: if it stands on a block tagged forge:conductive_blocks, it takes 6
 * iter_rpg:arcane_damage, loses Ionized, and a lightning bolt and a burst of particles appear at
 * it. On the server, one lightning particle is sent on every call as well.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.init.IterRpgModMobEffects;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class IonizedEffectProcedure {
   public static void execute(LevelAccessor world, double y, Entity entity) {
      if (entity == null) {
         return;
      }
      // Both checks must pass, so an entity in the air above conductive blocks is not discharged.
      if (entity.m_20096_() && world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.25, entity.m_20189_()))
            .m_204336_(BlockTags.create(new ResourceLocation("forge:conductive_blocks")))) {
         entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
               .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("iter_rpg:arcane_damage")))), 6);
         // Only living entities carry effects, so other entities take the damage with nothing to
         // clear.
         if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(IterRpgModMobEffects.IONIZED.get());
         if (world instanceof ServerLevel _level) {
            LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
            // The bolt goes to the entity's block position, not to its exact coordinates.
            entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
            _level.m_7967_(entityToSpawn);
         }
         if (world instanceof ServerLevel _level)
            _level.m_8767_(IterRpgModParticleTypes.LIGHTNING_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() * 0.48),
                  entity.m_20189_(), 16, (double) (entity.m_20205_() / 3.0f), (double) (entity.m_20206_() / 4.0f), (double) (entity.m_20205_() / 3.0f), 0.05);
      }
      // Height comes from the y argument, not the entity's own coordinate, plus half its bounding
      // height; the single particle spreads by width/2.5 and height/4 with zero speed.
      if (world instanceof ServerLevel _level)
         _level.m_8767_(IterRpgModParticleTypes.LIGHTNING_PARTICLE.get(), entity.m_20185_(), y + entity.m_20206_() / 2, entity.m_20189_(), 1,
               (entity.m_20205_() / 2.5), (double) (entity.m_20206_() / 4.0f), (entity.m_20205_() / 2.5), 0);
   }
}
