/*
 * Runs a wind spear's impact at its current position. It spawns two particle bursts, plays
 * block.wool.place, pushes nearby living entities outward and upward, then calls m_146870_ on the
 * projectile on the server side. Candidates come from a box built around the impact point with
 * m_82400_(5) and are sorted nearest first by m_20238_. Tamed animals, entities tagged
 * iter_rpg:entity_not_damage and the projectile itself are skipped.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WindSpearHitBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double xpos = 0;
		double ypos = 0;
		double zpos = 0;
		xpos = immediatesourceentity.m_20185_();
		ypos = immediatesourceentity.m_20186_();
		zpos = immediatesourceentity.m_20189_();
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, xpos, ypos + 0.1, zpos, 8, 0, 0, 0, 0.25);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, xpos, ypos + 0.1, zpos, 8, 0, 0, 0, 0.25);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound goes through m_5594_ on the server and through m_7785_ on the client.
				_level.m_5594_(null, BlockPos.m_274561_(xpos, ypos, zpos),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")), SoundSource.NEUTRAL, (float) 0.1, (float) 1.05);
			} else {
				_level.m_7785_(xpos, ypos, zpos,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")), SoundSource.NEUTRAL, (float) 0.1, (float) 1.05, false);
			}
		}
		{
			Vec3 _center = new Vec3(xpos, ypos, zpos);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true)
					.stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))) && immediatesourceentity != entityiterator) {
					// With d as the projectile's m_20270_ to the entity, x and z each gain 3 ×
					// offset / (d + 1)², while y gains offset / (d + 1)² + 2 / (d + 1). For an
					// entity 2 blocks east at the same height, d = 2, so x gains 3 × 2 / 9 ≈ 0.667
					// and y gains 2 / 3 ≈ 0.667.
					if (entityiterator instanceof LivingEntity) {
						(entityiterator).m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() + (entityiterator.m_20185_() - xpos) / Math.pow((entityiterator != null ? immediatesourceentity.m_20270_(entityiterator) : -1) + 1, 2) * 3),
								entityiterator.m_20184_().m_7098_() + (entityiterator.m_20186_() - ypos) / Math.pow((entityiterator != null ? immediatesourceentity.m_20270_(entityiterator) : -1) + 1, 2) + 2 / ((entityiterator != null ? immediatesourceentity.m_20270_(entityiterator) : -1) + 1),
								(entityiterator.m_20184_().m_7094_() + (entityiterator.m_20189_() - zpos) / Math.pow((entityiterator != null ? immediatesourceentity.m_20270_(entityiterator) : -1) + 1, 2) * 3)));
					}
				}
			}
		}
		// This comes after the loop because each push reads the projectile through m_20270_.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
