// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.alchemy.Potions: the empty and water potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;

public class Potions {
	// EMPTY
	public static final Potion f_43598_ = register("empty", new Potion());
	// WATER
	public static final Potion f_43599_ = register("water", new Potion());

	private static Potion register(String path, Potion potion) {
		PotionUtils.hostRegister(new ResourceLocation("minecraft", path), potion);
		return potion;
	}
}
