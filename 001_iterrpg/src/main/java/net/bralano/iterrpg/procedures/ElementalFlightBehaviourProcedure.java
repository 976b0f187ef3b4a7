/*
 * Decides on each call whether an entity should fly, stores the answer as the "flying" flag in its
 * persistent data, and passes it to m_20242_. The entity flies unless the probe finds neither
 * liquid nor an upward-sturdy block below and its Mob target is not at or above its level. In that
 * case it is grounded and given a small downward vector.
 */
package net.bralano.iterrpg.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ElementalFlightBehaviourProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double xpos = 0;
		double zpos = 0;
		double ypos = 0;
		boolean far_above = false;
		boolean above = false;
		distance = 0;
		far_above = true;
		// Probe the four blocks below for liquid or solid ground
		for (int index0 = 0; index0 < (4); index0++) {
			// Each probe shifts x and z randomly by up to 1 block around the entity and steps down
			// one block per pass. An entity at y 70 therefore samples y 70, 69, 68 and 67.
			xpos = (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1));
			zpos = (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1));
			ypos = (entity.m_20186_() - distance);
			if (world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos)).m_60734_() instanceof LiquidBlock
					|| world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos))
							.m_60783_(world, BlockPos.m_274561_(xpos, ypos, zpos), Direction.UP)) {
				far_above = false;
			}
			distance = (distance + 1);
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// A non-Mob entity is compared against null, which no entity in the list equals,
				// so above stays false.
				if (entityiterator == (entity instanceof Mob _mobTrg ? _mobTrg.m_5448_() : null)) {
					if (entityiterator.m_20186_() >= (entity.m_20186_() - 1)) {
						above = true;
					}
				}
			}
		}
		if (far_above == true && above == false) {
			entity.getPersistentData().m_128379_("flying", false);
			entity.m_20242_(false);
			entity.m_20256_(new Vec3(0, -0.025, 0));
		} else {
			entity.getPersistentData().m_128379_("flying", true);
			entity.m_20242_(true);
		}
	}
}
