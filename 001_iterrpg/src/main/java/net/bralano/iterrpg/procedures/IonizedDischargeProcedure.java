/*
 * Discharges electricity into an entity, scaled by amplifier: it deals damage that is larger on
 * blocks tagged forge:conductive_blocks and sends lightning particles on the server. For an
 * amplifier above zero it also reapplies a weaker Ionized effect, unless the entity is a player
 * carrying a Stormcaller. An amplifier of exactly 5 skips all of it.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModItems;
import net.bralano.iterrpg.init.IterRpgModMobEffects;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class IonizedDischargeProcedure {
   public static void execute(LevelAccessor world, Entity entity, double amplifier) {
      if (entity == null) {
         return;
      }
      if (amplifier != 5) {
         // The block tested is a quarter block below the entity's position, which is normally the
         // one it stands on.
         if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.25, entity.m_20189_())).m_204336_(BlockTags.create(new ResourceLocation("forge:conductive_blocks")))) {
            // Conductive ground triples the hit: amplifier 2 gives (2+1)*1.5 = 4.5 damage here
            // against (2+1)/2 = 1.5 otherwise.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)),
                  (float) ((amplifier + 1) * 1.5));
         } else {
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)),
                  (float) ((amplifier + 1) / 2));
         }
         // Sends 16 particles near mid-height, spread a third of the width sideways and a quarter
         // of the height vertically.
         if (world instanceof ServerLevel _level)
            _level.m_8767_(IterRpgModParticleTypes.LIGHTNING_PARTICLE.get(), entity.m_20185_(),
                  entity.m_20186_() + (entity.m_20206_() * 0.48), entity.m_20189_(), 16,
                  (double) (entity.m_20205_() / 3.0f), (double) (entity.m_20206_() / 4.0f), (double) (entity.m_20205_() / 3.0f), 0.05);
         if (amplifier > 0) {
            if ((!(entity instanceof Player _playerHasItem)
                  || !_playerHasItem.m_150109_().m_36063_(new ItemStack(IterRpgModItems.STORMCALLER.get())))) {
               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  // The effect lasts 10 + amplifier ticks at level amplifier - 1, so amplifier 3
                  // gives 13 ticks at level 2; the casts truncate fractional amplifiers, and the
                  // two false flags mark it neither ambient nor visible.
                  _entity.m_7292_(new MobEffectInstance(IterRpgModMobEffects.IONIZED.get(), (int) (10 + amplifier), (int) (amplifier - 1), false, false));
               }
            }
         }
      }
   }
}
