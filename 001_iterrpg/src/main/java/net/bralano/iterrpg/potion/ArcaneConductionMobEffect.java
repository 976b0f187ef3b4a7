/*
 * A beneficial effect whose tick and removal hooks each call a procedure with no arguments, so
 * neither procedure is told which entity is affected or at what amplifier.
 */
package net.bralano.iterrpg.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.bralano.iterrpg.procedures.ArcaneConductionFunctionProcedure;
import net.bralano.iterrpg.procedures.ArcaneConductionResetProcedure;

/**
 * Ticks ArcaneConductionFunctionProcedure while active and calls ArcaneConductionResetProcedure
 * when it ends.
 */
public class ArcaneConductionMobEffect extends MobEffect {
	public ArcaneConductionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6724096);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ArcaneConductionFunctionProcedure.execute();
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// super runs first, so the base removal work is done before the reset procedure.
		super.m_6386_(entity, attributeMap, amplifier);
		ArcaneConductionResetProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier, so the tick hook is never skipped while
		// the effect lasts.
		return true;
	}
}
