// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.biome.Biome: a biome's climate (its id lives in the holder).
package net.minecraft.world.level.biome;

public final class Biome {
	private final float temperature;

	private Biome(float temperature) {
		this.temperature = temperature;
	}

	/** host: a biome with the given base temperature. */
	public static Biome hostCreate(float temperature) {
		return new Biome(temperature);
	}

}
