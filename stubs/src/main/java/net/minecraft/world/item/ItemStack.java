// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack (with Forge's capability hooks): item, count, damage, tag and enchantments are real.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;


import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack implements ICapabilityProvider {
	// EMPTY
	public static final ItemStack f_41583_ = new ItemStack((Item) null);
	public static final ItemStack EMPTY = f_41583_;

	private final Item item;
	private int count;
	private CompoundTag tag;
	private CompoundTag capNBT;
	private boolean capsReady;
	private ICapabilityProvider capabilities;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item, count, null);
	}

	// Forge
	public ItemStack(ItemLike item, int count, CompoundTag capNBT) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		this.capNBT = capNBT;
		if (this.item != null && this.item.isDamageable(this))
			m_41721_(m_41773_());
	}

	private ItemStack(CompoundTag saved) {
		Item found = Item.hostByKey(new ResourceLocation(saved.m_128461_("id")));
		this.item = found;
		this.count = saved.m_128445_("Count");
		if (saved.m_128425_("tag", 10))
			this.tag = saved.m_128469_("tag").m_6426_();
		if (saved.m_128425_("ForgeCaps", 10))
			this.capNBT = saved.m_128469_("ForgeCaps").m_6426_();
	}

	// of: reads what save wrote
	public static ItemStack m_41712_(CompoundTag saved) {
		try {
			ItemStack stack = new ItemStack(saved);
			return stack.m_41619_() ? f_41583_ : stack;
		} catch (RuntimeException e) {
			return f_41583_;
		}
	}

	// save: {id, Count, tag, ForgeCaps}
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = item == null ? null : Item.hostKey(item);
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		CompoundTag caps = serializeCaps();
		if (caps != null && !caps.m_128456_())
			out.m_128365_("ForgeCaps", caps);
		return out;
	}

	// isEmpty
	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	// getItem
	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	// is(Item)
	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public boolean is(Item other) {
		return m_150930_(other);
	}

	// is(TagKey): host tag membership of the item
	public boolean m_204117_(TagKey<Item> tag) {
		return TagKey.hostContains(tag, m_41720_());
	}

	public boolean is(TagKey<Item> tag) {
		return m_204117_(tag);
	}

	// getCount
	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	// setCount
	public void m_41764_(int count) {
		this.count = count;
	}

	// grow
	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	// shrink
	public void m_41774_(int n) {
		m_41769_(-n);
	}

	// split: takes up to n off this stack
	public ItemStack m_41620_(int n) {
		int taken = Math.min(n, m_41613_());
		ItemStack out = m_255036_(taken);
		m_41774_(taken);
		return out;
	}

	// copy
	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count, serializeCaps());
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	// copyWithCount
	public ItemStack m_255036_(int n) {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = m_41777_();
		copy.m_41764_(n);
		return copy;
	}

	// getMaxStackSize
	public int m_41741_() {
		return m_41720_().getMaxStackSize(this);
	}

	// isStackable
	public boolean m_41753_() {
		return m_41741_() > 1 && (!m_41763_() || !m_41768_());
	}

	// isDamageableItem
	public boolean m_41763_() {
		if (m_41619_() || !m_41720_().isDamageable(this))
			return false;
		return tag == null || !tag.m_128471_("Unbreakable");
	}

	// isDamaged
	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	// getDamageValue
	public int m_41773_() {
		return m_41720_().getDamage(this);
	}

	// setDamageValue
	public void m_41721_(int damage) {
		m_41720_().setDamage(this, damage);
	}

	// getMaxDamage
	public int m_41776_() {
		return m_41720_().getMaxDamage(this);
	}

	// hurt: Unbreaking may spare each point; true when the stack breaks
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		// The player argument is unused here, unlike vanilla, which fires the durability
		// advancement trigger for it; vanilla's weaker Unbreaking roll for armour is also absent.
		if (!m_41763_())
			return false;
		if (amount > 0) {
			int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, this);
			int spared = 0;
			for (int i = 0; unbreaking > 0 && i < amount; i++)
				if (random.m_188503_(unbreaking + 1) > 0)
					spared++;
			amount -= spared;
			if (amount <= 0)
				return false;
		}
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	// hurtAndBreak: on the server, damages and, when it breaks, calls onBroken and uses up one item
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unlike vanilla, this skips Forge's damageItem hook and the item-broken stat, and rolls
		// Unbreaking with a fresh random source instead of the entity's own.
		if (entity.m_9236_().m_5776_() || entity instanceof Player p && p.m_150110_().f_35937_)
			return;
		if (m_41763_() && m_220157_(amount, RandomSource.m_216327_(), entity instanceof ServerPlayer sp ? sp : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// getTag
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag getTag() {
		return m_41783_();
	}

	// getOrCreateTag
	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	// setTag
	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
	}

	// getTagElement
	public CompoundTag m_41737_(String key) {
		return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
	}

	// removeTagKey
	public void m_41749_(String key) {
		if (tag != null && tag.m_128441_(key)) {
			tag.m_128473_(key);
			if (tag.m_128456_())
				tag = null;
		}
	}

	// getEnchantmentTags
	public ListTag m_41785_() {
		return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag();
	}

	// enchant
	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag t = m_41784_();
		if (!t.m_128425_("Enchantments", 9))
			t.m_128365_("Enchantments", new ListTag());
		ListTag list = t.m_128437_("Enchantments", 10);
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(EnchantmentHelper.m_182432_(enchantment)));
		entry.m_128376_("lvl", (short) (byte) level);
		list.add(entry);
		t.m_128365_("Enchantments", list);
	}

	// Forge: level of one enchantment on this stack
	public int getEnchantmentLevel(Enchantment enchantment) {
		return m_41720_().getEnchantmentLevel(this, enchantment);
	}

	// getHoverName: the custom name if set, else the item's name
	public Component m_41786_() {
		CompoundTag display = m_41737_("display");
		// The name is shown as the raw stored string, unlike vanilla, which parses it as a JSON
		// text component.
		if (display != null && display.m_128425_("Name", 8))
			return Component.m_237113_(display.m_128461_("Name"));
		return m_41720_().m_7626_(this);
	}

	// getTooltipLines: the name, then what the item adds
	public List<Component> m_41651_(Player player, TooltipFlag flag) {
		// Only the name and the appendHoverText lines appear; vanilla also colours the name by
		// rarity and adds enchantment and attribute lines, and Forge posts a tooltip event.
		List<Component> lines = new ArrayList<>();
		lines.add(m_41786_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		return lines;
	}

	// Unknown 1.20.1 id, called by PigbossRingItem's tooltip for no result; does nothing here.
	public void m_41609_() {
	}

	// host: the attribute modifiers this stack gives in a slot (the item's defaults, passed through Forge's ItemAttributeModifierEvent as getAttributeModifiers does)
	public Map<Attribute, List<AttributeModifier>> hostAttributeModifiers(EquipmentSlot slot) {
		// A stack's own AttributeModifiers tag is ignored here, whereas vanilla uses it in place
		// of the item's defaults.
		net.minecraftforge.event.ItemAttributeModifierEvent event = new net.minecraftforge.event.ItemAttributeModifierEvent(this, slot, m_41720_().hostDefaultAttributeModifiers(slot));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
		Map<Attribute, List<AttributeModifier>> out = new java.util.LinkedHashMap<>();
		event.getModifiers().forEach((a, c) -> out.put(a, new ArrayList<>(c)));
		return out;
	}

	// getUseDuration
	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	// finishUsingItem
	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return m_41720_().m_5922_(this, level, entity);
	}

	// releaseUsing
	public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
		m_41720_().m_5551_(this, level, entity, timeLeft);
	}

	// inventoryTick
	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (!m_41619_())
			m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	// hurtEnemy
	public void m_41640_(LivingEntity target, Player attacker) {
		m_41720_().m_7579_(this, target, attacker);
	}

	// isSameItem
	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_150930_(b.m_41720_());
	}

	// isSameItemSameTags
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!a.m_150930_(b.m_41720_()))
			return false;
		if (a.m_41619_() && b.m_41619_())
			return true;
		// Forge also requires compatible capabilities; this stub compares only the tags.
		return java.util.Objects.equals(a.tag, b.tag);
	}

	// Forge capabilities: the item's initCapabilities provider, built on first use (its saved NBT restored)
	@SuppressWarnings("unchecked")
	private ICapabilityProvider caps() {
		// Built lazily from initCapabilities alone, whereas Forge builds them when the stack is
		// made and also posts AttachCapabilitiesEvent.
		if (!capsReady && !m_41619_()) {
			capsReady = true;
			capabilities = item.initCapabilities(this, capNBT);
			if (capabilities instanceof INBTSerializable<?> s && capNBT != null && capNBT.m_128441_("Parent"))
				((INBTSerializable<Tag>) s).deserializeNBT(capNBT.m_128423_("Parent"));
		}
		return capabilities;
	}

	private CompoundTag serializeCaps() {
		if (!capsReady)
			return capNBT == null ? null : capNBT.m_6426_();
		if (capabilities instanceof INBTSerializable<?> s) {
			CompoundTag out = new CompoundTag();
			Tag t = s.serializeNBT();
			if (t != null)
				out.m_128365_("Parent", t);
			return out;
		}
		return null;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		ICapabilityProvider provider = caps();
		return provider == null ? LazyOptional.empty() : provider.getCapability(cap, side);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
