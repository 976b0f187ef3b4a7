/*
 * Adds bonus pierce damage to a struck entity, with the amount chosen by which iter_rpg item tag
 * the source entity's m_21205_ stack carries. Eligible targets first have their m_21223_ value
 * lowered by that amount, then take a hurt call of the same amount, and on a server level
 * particles are spawned at the target's middle height. Tamed animals, entity types in the
 * entity_not_damage tag and self-hits are skipped entirely.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SpearPierceDamageProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The tags are tested in a fixed order and the first match wins, so a stack in both the
		// stone and biome tags gets 1, not 1.25; with no match the amount stays 0.
		double piercedmg = 0;
		if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:bonus_damage_wood")))) {
			piercedmg = 0.8;
		} else if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:bonus_damage_stone")))) {
			piercedmg = 1;
		} else if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:bonus_damage_iron")))) {
			piercedmg = 1.2;
		} else if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:bonus_damage_diamond")))) {
			piercedmg = 1.4;
		} else if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:bonus_damage_netherite")))) {
			piercedmg = 1.6;
		} else if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:bonus_damage_biome")))) {
			piercedmg = 1.25;
		}
		// Tamed TamableAnimals, entity types tagged iter_rpg:entity_not_damage, and a source that
		// is the entity itself skip both the damage and the particles.
		if (!(entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())
				&& !(entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage"))) || sourceentity == entity)) {
			// A non-living entity yields -1, which is never above the non-negative amount, so it
			// takes no damage; e.g. a value of 5 with amount 1.2 passes and 3.8 is set, while a
			// value of 1 does not pass.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21223_()
					: -1) > piercedmg) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21223_()
							: -1) - piercedmg));
				}
				// After the direct reduction, the same amount is applied again through a
				// DamageSource of type DamageTypes.f_268433_ from the registry.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) piercedmg);
			}
			// Particles appear even when the damage branch was skipped: 4 particles at x, y plus
			// half of m_20206_, and z, with offsets 0.25, 0.5, 0.25 and speed 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), y + entity.m_20206_() / 2, entity.m_20189_(), 4, 0.25, 0.5,
						0.25, 0);
		}
	}
}
