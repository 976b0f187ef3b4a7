// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.WoodType: a wood kind (oak...); its sounds are plain.
package net.minecraft.world.level.block.state.properties;

public class WoodType {
	// OAK
	public static final WoodType f_61830_ = new WoodType("oak");
	private final String name;

	private WoodType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
