/*
 * Resolves the blast of an echo aftermath projectile when it hits. It plays a sonic boom sound,
 * sends two particle bursts and damages living entities near the impact point. It then removes the
 * projectile. Damage falls off with each target's distance from the projectile.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EchoAftermathHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// On the server the sound is broadcast to nearby players, and on the client it is played
		// locally only, so each side hears it once.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.75f, 1);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.NEUTRAL, 0.75f, 1, false);
			}
		}
		// 32 particles burst from the projectile's position with speed 0.25, then 16 more spread 2
		// blocks on each axis.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_235900_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 32, 0, 0, 0, 0.25);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_235902_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 16, 2, 2, 2, 0);
		// The search box reaches 5 blocks from the impact point on each axis, and targets are
		// visited nearest first.
		Vec3 _center = new Vec3(x, y, z);
		for (Entity entityiterator : world
				.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(entityx -> entityx.m_20238_(_center)))
				.toList()) {
			// Tamed animals, entities tagged iter_rpg:entity_not_damage, the projectile itself and
			// anything that is not living take no damage.
			if (!(entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())
					&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage")))
					&& immediatesourceentity != entityiterator && entityiterator instanceof LivingEntity) {
				// Damage is 8 minus the target's distance to the projectile, so a mob 3 blocks
				// away takes 5 and one at 1 block takes 7.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
						(float) (8 - (entityiterator != null ? immediatesourceentity.m_20270_(entityiterator) : -1)));
			}
		}
		// The projectile is discarded only on the server side, after all damage has been dealt.
		if (!immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}
