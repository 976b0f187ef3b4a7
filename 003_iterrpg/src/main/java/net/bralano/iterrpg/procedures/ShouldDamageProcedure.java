/*
 * Decides whether entity may be harmed by sourceentity. It returns false for null arguments, for a
 * TamableAnimal whose m_21824_ check passes, for any entity type in the iter_rpg:entity_not_damage
 * tag, and when both arguments are the same entity.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class ShouldDamageProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		return !((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())
				|| (entity.m_6095_().m_204039_(
						TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:entity_not_damage")))
						|| sourceentity == entity));
	}
}
