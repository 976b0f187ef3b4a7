/*
 * Limits how densely elementals gather: a spawn at a spot is allowed only while few tagged
 * elementals already stand around it.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ElementalsSpawnConditionProcedure {
	/**
	 * The check all elemental spawns share: fewer than 3 entities tagged iter_rpg:elementals within
	 * 32 blocks of x, y, z.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double count = 0;
		final Vec3 _center = new Vec3(x, y, z);
		// Growing a zero-size box by 32 on each axis gives a 64-block cube, not a sphere; every
		// entity in it is fetched and then filtered by type tag.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true)) {
			if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("iter_rpg:elementals"))))
				count = count + 1;
		}
		// With two elementals nearby the count is 2 and the spawn goes ahead; a third makes it 3
		// and blocks it.
		return count < 3;
	}
}
