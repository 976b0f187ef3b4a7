// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity: health, hurt (with Forge's attack/hurt/death events), death, attributes, effects and equipment are real; AI, sounds and loot are plain.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private AttributeMap attributes;
	private float health;
	private float absorptionAmount;
	private Map<MobEffect, MobEffectInstance> activeEffects;
	private Map<EquipmentSlot, ItemStack> equipment;
	public int f_20919_; // deathTime
	protected float hostLastHurt;
	private ItemStack useItem;
	private int useItemTicks;
	private int arrowCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.activeEffects = new LinkedHashMap<>();
		this.equipment = new EnumMap<>(EquipmentSlot.class);
		for (EquipmentSlot slot : EquipmentSlot.values())
			equipment.put(slot, ItemStack.f_41583_);
		this.useItem = ItemStack.f_41583_;
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public int m_21230_() {
		return (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	// ---- health ----
	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return m_21223_();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public void setHealth(float health) {
		m_21153_(health);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	/**
	 * Forge's LivingHealEvent is not posted here, so listeners cannot change or cancel the heal as
	 * they can in Minecraft with Forge.
	 */
	public void m_5634_(float amount) {
		float h = m_21223_();
		if (h > 0.0F)
			m_21153_(h + amount);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	public float m_6103_() {
		return absorptionAmount;
	}

	public float getAbsorptionAmount() {
		return m_6103_();
	}

	public void m_7911_(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	public void setAbsorptionAmount(float amount) {
		m_7911_(amount);
	}

	public boolean m_6162_() {
		return false;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		this.arrowCount = count;
	}

	// ---- hurt and death ----
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Forge's LivingAttackEvent; players post it from Player.hurt instead
		if (!(this instanceof Player) && MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		// Minecraft also ignores fire damage under fire resistance and handles shield blocking,
		// knockback and the hurt sound; this stub does none of these.
		if (m_6673_(source))
			return false;
		if (m_9236_() != null && m_9236_().m_5776_())
			return false;
		if (m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= hostLastHurt)
				return false;
			m_6475_(source, amount - hostLastHurt);
		} else {
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		hostLastHurt = amount;
		// No Totem of Undying check comes before death here, unlike Minecraft.
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		if (m_6673_(source))
			return;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0)
			return;
		amount = m_21161_(source, amount);
		amount = m_6515_(source, amount);
		float afterAbsorb = Math.max(amount - m_6103_(), 0.0F);
		m_7911_(m_6103_() - (amount - afterAbsorb));
		// Forge's LivingDamageEvent is not posted before health drops here, unlike Minecraft with
		// Forge.
		if (afterAbsorb != 0.0F)
			m_21153_(m_21223_() - afterAbsorb);
	}

	protected float m_21161_(DamageSource source, float amount) {
		// Worn armor takes no durability damage here, whereas Minecraft wears it down before this
		// reduction.
		for (var key : DamageTypes.hostBypassesArmor)
			if (source.m_276093_(key))
				return amount;
		float armor = (float) m_21230_();
		float toughness = (float) m_21133_(Attributes.f_22285_);
		float f = 2.0F + toughness / 4.0F;
		float f1 = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
		return amount * (1.0F - f1 / 25.0F);
	}

	protected float m_6515_(DamageSource source, float amount) {
		// Protection enchantments are not applied here, unlike Minecraft, which reduces damage by
		// them after the effect.
		if (m_21023_(MobEffects.f_19606_) && !source.m_276093_(DamageTypes.GENERIC_KILL) && !source.m_276093_(DamageTypes.FELL_OUT_OF_WORLD)) {
			int i = (m_21124_(MobEffects.f_19606_).m_19564_() + 1) * 5;
			amount = Math.max(amount * (float) (25 - i) / 25.0F, 0.0F);
		}
		return amount;
	}

	// die: Forge's LivingDeathEvent; the body goes after 20 ticks (drops and experience are plain).
	public void m_6667_(DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_9236_().m_5776_())
			m_142687_(RemovalReason.KILLED);
	}

	protected SoundEvent m_7975_(DamageSource source) {
		// Null here and in the method below, while Minecraft gives the generic hurt and death
		// sounds by default.
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	// ---- effects ----
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/**
	 * canBeAffected and Forge's effect events are skipped here, so nothing can refuse the effect,
	 * unlike Minecraft with Forge.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (old.m_19558_(instance)) {
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null) {
			removed.m_19544_().m_6386_(this, attributes, removed.m_19564_());
			return true;
		}
		return false;
	}

	// tickEffects: each effect still active ticks; the ones that ran out go (on the server).
	protected void m_21217_() {
		for (MobEffectInstance inst : new ArrayList<>(activeEffects.values()))
			if (activeEffects.get(inst.m_19544_()) == inst && !inst.m_19552_(this, () -> {
			}) && !m_9236_().m_5776_() && activeEffects.get(inst.m_19544_()) == inst) {
				activeEffects.remove(inst.m_19544_());
				inst.m_19544_().m_6386_(this, attributes, inst.m_19564_());
			}
	}

	// ---- equipment and hands ----
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.get(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public Iterable<ItemStack> m_6168_() {
		List<ItemStack> list = new ArrayList<>();
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD })
			list.add(m_6844_(slot));
		return list;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_6844_(EquipmentSlot.MAINHAND) : m_6844_(EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/**
	 * Empty here; Minecraft starts the swing animation and tells players tracking the entity.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			useItem = stack;
			useItemTicks = 0;
		}
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public int m_21252_() {
		return m_6117_() ? useItemTicks : 0;
	}

	// releaseUsingItem: the stack's releaseUsing with the ticks left, then stop
	public void m_21253_() {
		if (!useItem.m_41619_())
			useItem.m_41674_(m_9236_(), this, useItem.m_41779_() - useItemTicks);
		m_5810_();
	}

	public void m_5810_() {
		useItem = ItemStack.f_41583_;
		useItemTicks = 0;
	}

	/**
	 * No block ray cast here: any entity in the same level within 128 blocks counts as seen,
	 * unlike Minecraft.
	 */
	public boolean m_142582_(Entity other) {
		return other.m_9236_() == m_9236_() && other.m_20280_(this) <= 128.0D * 128.0D;
	}

	// ---- ticking and saving ----
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0 && !(this instanceof net.minecraft.server.level.ServerPlayer))
			--f_19802_;
		if (m_21224_())
			m_6153_();
		m_21217_();
		// The count only grows here; Minecraft completes the use once the stack's use duration
		// runs out.
		if (m_6117_())
			++useItemTicks;
	}

	@Override
	protected double hostDrag() {
		return 0.546D;
	}
}
