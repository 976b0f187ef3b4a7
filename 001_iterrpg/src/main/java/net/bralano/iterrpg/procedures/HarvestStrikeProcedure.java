/*
 * Handles a scythe-style hit. It always runs ScytheSplashDamageProcedure first, and the rest
 * happens only when the attacker's MeleeAttackCooldown is at or below 0. In that case it sets the
 * cooldown to 16 and syncs it, applies an effect to the struck entity, and deals 4 damage to
 * living entities within 2.5 blocks of (x, y, z). It then summons a HARVEST_SPIRAL one block above
 * the target, with persistent lifetime 20 and damage 1.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.entity.HarvestSpiralEntity;
import net.bralano.iterrpg.init.IterRpgModEntities;
import net.bralano.iterrpg.init.IterRpgModParticleTypes;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class HarvestStrikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		// Both entities are required, because the target positions the spiral and the attacker
		// holds the cooldown.
		if (entity == null || sourceentity == null)
			return;
		ScytheSplashDamageProcedure.execute(world, x, y, z, sourceentity, itemstack);
		// Without the capability, a fresh PlayerVariables is read instead, so its default cooldown
		// decides the gate.
		if ((sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).MeleeAttackCooldown <= 0) {
			{
				double _setval = 16;
				// ifPresent means an attacker without the capability never gets the cooldown
				// stored or synced.
				sourceentity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MeleeAttackCooldown = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The 500-tick effect is applied only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 500, 0, false, true));
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The area is centred on the given coordinates, not on the target's position.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Unlike the spiral procedure, players are not excluded here. The attacker and
					// non-living entities are excluded, while the struck target itself is hit
					// again if it is in range.
					if (!((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("iter_rpg:entity_not_damage")))
							|| !(entityiterator instanceof LivingEntity) || (entityiterator instanceof HarvestSpiralEntity) || sourceentity == entityiterator))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 4);
						// The particle spread uses the struck entity's width but each hit entity's
						// height, and it is centred at y plus half that height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(IterRpgModParticleTypes.EARTH_SIGIL.get(), entityiterator.m_20185_(), y + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 3, entity.m_20205_() / 3, entityiterator.m_20206_() / 3,
									entity.m_20205_() / 3, 0.05);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), y + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 1, 0, 0, 0, 0);
					}
				}
			}
			{
				// Spawning is skipped off the server, so a client call only applies the checks
				// above.
				if (world instanceof ServerLevel) {
					// BlockPos rounds the target position down to a block, so the spiral appears
					// in the block one above the target's feet.
					Entity entitytospawn = ((EntityType<?>) IterRpgModEntities.HARVEST_SPIRAL.get()).m_262496_((ServerLevel) world, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entitytospawn != null) {
						// The random value is scaled to a yaw between 0 and 360 degrees.
						entitytospawn.m_146922_(world.m_213780_().m_188501_() * 360);
						// Both values are stored on the spawned entity's persistent data; nothing
						// in this procedure reads them back.
						entitytospawn.getPersistentData().m_128347_("lifetime", 20);
						entitytospawn.getPersistentData().m_128347_("damage", 1);
					}
				}
			}
		}
	}
}
