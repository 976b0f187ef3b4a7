/*
 * Spreads part of a scythe hit onto bystanders. The attacker's attack attribute is quartered once.
 * Entities found around x, y, z are then visited nearest first, and each one that passes the
 * exclusion test takes that amount.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.bralano.iterrpg.entity.HarvestSpiralEntity;

public class ScytheSplashDamageProcedure {
	/**
	 * The scythe's swing splashes a quarter of the attacker's attack damage onto every living
	 * entity within 1.5 blocks of the strike point. The same ones as in HarvestStrikeProcedure are
	 * spared: the attacker, tamed animals, entity_not_damage entities and spirals.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity, ItemStack itemstack) {
		if (sourceentity == null)
			return;
		// Stops when world.m_5776_() is true or the attacker is not living, since only a
		// LivingEntity carries the attribute read below.
		if (world.m_5776_() || !(sourceentity instanceof LivingEntity _attacker))
			return;
		// The attribute's current value divided by 4: an attack damage of 8 gives 2.0 to each
		// target.
		double splashdmg = _attacker.m_21051_(Attributes.f_22281_).m_22135_() / 4;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The query box is built around the single strike point with 1.5. Sorting by squared
			// distance to that point makes nearer entities take their damage first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A target is hit only when none of the exclusions hold, and non-living entities
				// fail here too.
				if (!((entityiterator instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
						new ResourceLocation("iter_rpg:entity_not_damage")))
						|| !(entityiterator instanceof LivingEntity) || (entityiterator instanceof HarvestSpiralEntity) || sourceentity == entityiterator))) {
					// A new DamageSource is built for each target, and the double amount is cast
					// to float.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) splashdmg);
				}
			}
		}
	}
}
