// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityAnchorArgument: only its Anchor (feet or eyes of an entity).
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET("feet", 0.0), EYES("eyes", 1.0);

		private final String name;
		private final double eyeFactor;

		Anchor(String name, double eyeFactor) {
			this.name = name;
			this.eyeFactor = eyeFactor;
		}

		// apply: the anchor's position on the entity (eyes use the entity's eye height).
		public Vec3 m_90377_(Entity entity) {
			return new Vec3(entity.m_20185_(), entity.m_20186_() + eyeFactor * entity.m_20192_(), entity.m_20189_());
		}

		public String getName() {
			return name;
		}
	}
}
