// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.LightLayer: sky or block light.
package net.minecraft.world.level;

public enum LightLayer {
	SKY(15), BLOCK(0);

	public final int f_45599_;

	LightLayer(int surrounding) {
		this.f_45599_ = surrounding;
	}
}
