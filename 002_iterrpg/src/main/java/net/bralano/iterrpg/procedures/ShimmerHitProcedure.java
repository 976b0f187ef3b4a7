/*
 * Handles a hit made with a stack whose CustomModelData is 1. The attacker pays 3 Mana, then the
 * target gets m_20254_(4) and 1 damage from a type looked up in the world's damage-type registry.
 * On a ServerLevel it also gets a burst of arcane particles. A mode of 0, or Mana below 3, does
 * nothing.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ShimmerHitProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
        if (entity == null || sourceentity == null)
            return;
        if (itemstack.m_41784_().m_128459_("CustomModelData") == 1) {
            if (sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).Mana >= 3) {
                {
                    // The new value is computed first and written only inside ifPresent, so an
                    // entity lacking the capability loses nothing; for example, Mana 5 becomes 2.
                    final double _setval = sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables()).Mana - 3;
                    sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.Mana = _setval;
                        capability.syncPlayerVariables(sourceentity);
                    });
                }
                entity.m_20254_(4);
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 1);
                // Spawns 16 particles centred at y plus half of m_20206_, spread by a quarter of
                // m_20205_ and m_20206_ per axis, at speed 0.025.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(IterRpgModParticleTypes.ARCANE_PARTICLE.get(), x, y + entity.m_20206_() / 2, z, 16, entity.m_20205_() / 4, entity.m_20206_() / 4, entity.m_20205_() / 4, 0.025);
            }
        }
    }
}
