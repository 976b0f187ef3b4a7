// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.BlockSetType: the set (oak...) a door, trapdoor, button or pressure plate belongs to; its sounds are plain.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {
	// OAK
	public static final BlockSetType f_271198_ = new BlockSetType("oak");
	private final String name;

	private BlockSetType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
