// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientMobEffectExtensions: a mob effect's client hooks; drawing is plain.
package net.minecraftforge.client.extensions.common;

import net.minecraft.world.effect.MobEffectInstance;

public interface IClientMobEffectExtensions {
	IClientMobEffectExtensions DEFAULT = new IClientMobEffectExtensions() {
	};

	default boolean isVisibleInGui(MobEffectInstance instance) {
		return true;
	}

}
