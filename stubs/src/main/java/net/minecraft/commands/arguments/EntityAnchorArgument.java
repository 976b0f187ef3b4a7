// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityAnchorArgument: only its Anchor (feet or eyes of an entity).
package net.minecraft.commands.arguments;


public class EntityAnchorArgument {
	public enum Anchor {
		FEET("feet", 0.0), EYES("eyes", 1.0);

		private final String name;
		private final double eyeFactor;

		Anchor(String name, double eyeFactor) {
			this.name = name;
			this.eyeFactor = eyeFactor;
		}

		public String getName() {
			return name;
		}
	}
}
