/*
 * Works on whichever entity holds the effect. Each tick passes that entity's level, its m_20186_
 * coordinate and the entity itself. On removal it passes the level, the entity and the amplifier.
 * The amplifier reaches only the removal procedure, never the tick one.
 */
package net.bralano.iterrpg.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.bralano.iterrpg.procedures.IonizedDischargeProcedure;
import net.bralano.iterrpg.procedures.IonizedEffectProcedure;

/**
 * Ticks IonizedEffectProcedure while active; when it ends, IonizedDischargeProcedure runs with its
 * amplifier.
 */
public class IonizedMobEffect extends MobEffect {
	public IonizedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10040065);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		IonizedEffectProcedure.execute(entity.m_9236_(), entity.m_20186_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// super runs first, so the discharge happens after the base removal work.
		IonizedDischargeProcedure.execute(entity.m_9236_(), entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier, so the tick hook runs on every tick the effect is
		// active.
		return true;
	}
}
