// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageType: the data-driven damage kind (message id and exhaustion only).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
	public DamageType(String msgId) {
		this(msgId, 0.0F);
	}
}
