// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffects: the vanilla effects the mod uses (attribute ones carry their vanilla modifiers).
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
	public static final MobEffect f_19596_ = new Plain(MobEffectCategory.BENEFICIAL, 3402751, "speed").m_19472_(Attributes.f_22279_,
			"91AEAA56-376B-4498-935B-2F7F68070635", 0.2F, AttributeModifier.Operation.MULTIPLY_TOTAL); // MOVEMENT_SPEED
	public static final MobEffect f_19597_ = new Plain(MobEffectCategory.HARMFUL, 9154528, "slowness").m_19472_(Attributes.f_22279_,
			"7107DE5E-7CE8-4030-940E-514C1F160890", -0.15F, AttributeModifier.Operation.MULTIPLY_TOTAL); // MOVEMENT_SLOWDOWN
	public static final MobEffect f_19598_ = new Plain(MobEffectCategory.BENEFICIAL, 14270531, "haste").m_19472_(Attributes.f_22283_,
			"AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL); // DIG_SPEED
	public static final MobEffect f_19604_ = new Plain(MobEffectCategory.HARMFUL, 5578058, "nausea"); // CONFUSION
	public static final MobEffect f_19605_ = new Plain(MobEffectCategory.BENEFICIAL, 13458603, "regeneration") { // REGENERATION
		@Override
		public void m_6742_(net.minecraft.world.entity.LivingEntity entity, int amplifier) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1.0F);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int i = 50 >> amplifier;
			return i <= 0 || duration % i == 0;
		}
	};
	public static final MobEffect f_19606_ = new Plain(MobEffectCategory.BENEFICIAL, 9520880, "resistance"); // DAMAGE_RESISTANCE
	public static final MobEffect f_19613_ = new Plain(MobEffectCategory.HARMFUL, 4738376, "weakness").m_19472_(Attributes.f_22281_,
			"22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, AttributeModifier.Operation.ADDITION); // WEAKNESS
	public static final MobEffect f_19614_ = new Plain(MobEffectCategory.HARMFUL, 8889187, "poison") { // POISON
		@Override
		public void m_6742_(net.minecraft.world.entity.LivingEntity entity, int amplifier) {
			if (entity.m_21223_() > 1.0F)
				entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int i = 25 >> amplifier;
			return i <= 0 || duration % i == 0;
		}
	};
	public static final MobEffect f_19619_ = new Plain(MobEffectCategory.NEUTRAL, 9740385, "glowing"); // GLOWING
	public static final MobEffect f_19620_ = new Plain(MobEffectCategory.HARMFUL, 13565951, "levitation"); // LEVITATION
	public static final MobEffect f_19591_ = new Plain(MobEffectCategory.BENEFICIAL, 15978425, "slow_falling"); // SLOW_FALLING
	public static final MobEffect f_19608_ = new Plain(MobEffectCategory.BENEFICIAL, 3035801, "water_breathing"); // WATER_BREATHING
	public static final MobEffect f_19593_ = new Plain(MobEffectCategory.BENEFICIAL, 8954814, "dolphins_grace"); // DOLPHINS_GRACE
	public static final MobEffect f_216964_ = new Plain(MobEffectCategory.HARMFUL, 2696993, "darkness"); // DARKNESS

	private static class Plain extends MobEffect {
		private final String name;

		Plain(MobEffectCategory category, int color, String name) {
			super(category, color);
			this.name = name;
		}

		@Override
		protected String hostName() {
			return "minecraft." + name;
		}
	}
}
