/*
 * Defines a harmful mob effect with a fixed colour and a fixed description key. On the client, its
 * instances are hidden from the GUI.
 */
package net.bralano.iterrpg.potion;

import java.util.function.Consumer;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public class CursedMobEffect extends MobEffect {
	public CursedMobEffect() {
		// The int is passed to MobEffect as the effect's colour.
		super(MobEffectCategory.HARMFUL, -8504912);
	}

	@Override
	public String m_19481_() {
		return "effect.iter_rpg.cursed";
	}

	/**
	 * Returns true for every duration and amplifier; both arguments are ignored.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
		// HUD drawing is turned off, so no custom visuals appear.
		consumer.accept(new IClientMobEffectExtensions() {
			@Override
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		});
	}
}
