// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.alchemy.Potion: a named list of effect instances.
package net.minecraft.world.item.alchemy;

import java.util.List;


import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	private final String name;
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this(null, effects);
	}

	public Potion(String name, MobEffectInstance... effects) {
		this.name = name;
		this.effects = List.of(effects);
	}

	// getEffects
	public List<MobEffectInstance> m_43488_() {
		return effects;
	}
}
