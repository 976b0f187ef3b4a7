/*
 * Handles the source entity hitting an entity. It sends 8 AIR_SIGIL and 4 LIGHTNING_PARTICLE
 * particles 0.1 above the source entity and calls m_146870_ on the source entity when m_5776_ is
 * false. It then deals 3 damage of type DamageTypes.f_268450_ to the entity that was hit.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;

public class ZapHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.AIR_SIGIL.get(), immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.1), immediatesourceentity.m_20189_(), 8, 0.15, 0.15, 0.15, 0.025);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(IterRpgModParticleTypes.LIGHTNING_PARTICLE.get(), immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.1), immediatesourceentity.m_20189_(), 4, 0.15, 0.15, 0.15, 0.025);
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
		// Entities whose type is in tag iter_rpg:elementals still get the particles and the source
		// entity call; only the damage is skipped. The damage source carries no attacking entity,
		// unlike the one in ZapCastProcedure.
		if (!((entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:elementals"))))))
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)), 3);
	}
}
