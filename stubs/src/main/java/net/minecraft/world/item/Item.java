// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Item (with Forge's IForgeItem hooks): properties kept (stack size, durability, rarity, food, fire resistance); use and tooltip hooks behave as vanilla's defaults.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;


import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	// host: the BlockItem of each block (BlockItem's constructor fills it); Block.m_5456_ reads it
	public static final Map<Block, Item> hostBlockItems = new ConcurrentHashMap<>();
	private static final Map<Item, ResourceLocation> HOST_KEYS = new ConcurrentHashMap<>();
	private static final Map<ResourceLocation, Item> HOST_BY_KEY = new ConcurrentHashMap<>();

	// BASE_ATTACK_DAMAGE_UUID
	protected static final java.util.UUID BASE_ATTACK_DAMAGE_UUID = java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	// BASE_ATTACK_SPEED_UUID
	protected static final java.util.UUID BASE_ATTACK_SPEED_UUID = java.util.UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	private final boolean fireResistant;
	private final Item craftingRemainingItem;
	private final FoodProperties foodProperties;
	private final boolean canRepair;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.fireResistant = properties.isFireResistant;
		this.craftingRemainingItem = properties.craftingRemainingItem;
		this.foodProperties = properties.foodProperties;
		this.canRepair = properties.canRepair;
	}

	// host: records the id of an item (vanilla Items do it themselves; mod items are found through ForgeRegistries.ITEMS)
	public static void hostRegister(ResourceLocation id, Item item) {
		HOST_KEYS.put(item, id);
		HOST_BY_KEY.put(id, item);
	}

	// host: the id of an item, or null if it has none
	public static ResourceLocation hostKey(Item item) {
		ResourceLocation id = HOST_KEYS.get(item);
		if (id == null && ForgeRegistries.ITEMS != null)
			id = ForgeRegistries.ITEMS.getKey(item);
		return id;
	}

	// host: the item of an id, or null
	public static Item hostByKey(ResourceLocation id) {
		Item item = HOST_BY_KEY.get(id);
		if (item == null && ForgeRegistries.ITEMS != null)
			item = ForgeRegistries.ITEMS.getValue(id);
		return item;
	}

	// host: every item with a host-recorded id (the vanilla constants of Items)
	public static Map<ResourceLocation, Item> hostRegistered() {
		return java.util.Collections.unmodifiableMap(HOST_BY_KEY);
	}

	// asItem
	public Item m_5456_() {
		return this;
	}

	// getMaxStackSize
	public int m_41459_() {
		return maxStackSize;
	}

	// getMaxDamage
	public int m_41462_() {
		return maxDamage;
	}

	// canBeDepleted
	public boolean m_41465_() {
		return maxDamage > 0;
	}

	// isEdible
	public boolean m_41472_() {
		return foodProperties != null;
	}

	// getFoodProperties
	public FoodProperties m_41473_() {
		return foodProperties;
	}

	// hasCraftingRemainingItem
	public boolean m_41470_() {
		return craftingRemainingItem != null;
	}

	// isFoil
	public boolean m_5812_(ItemStack stack) {
		// Vanilla glints for enchanted stacks; this stub never does.
		return false;
	}

	// getEnchantmentValue
	public int m_6473_() {
		return 0;
	}

	// isValidRepairItem
	public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
		return false;
	}

	// getDescriptionId
	public String m_5524_() {
		ResourceLocation id = hostKey(this);
		if (id == null)
			return "item.unregistered";
		return "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	// getDescriptionId(ItemStack)
	public String m_5671_(ItemStack stack) {
		return m_5524_();
	}

	// getName(ItemStack)
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(m_5671_(stack));
	}

	// appendHoverText
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	// getUseAnimation
	public UseAnim m_6164_(ItemStack stack) {
		return stack.m_41720_().m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	// getUseDuration
	public int m_8105_(ItemStack stack) {
		if (stack.m_41720_().m_41472_())
			return stack.m_41720_().m_41473_().m_38748_() ? 16 : 32;
		return 0;
	}

	// use: food is consumed at once (no use-ticking in the stand-in; finishUsingItem does the eating)
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Vanilla calls startUsingItem and fails when the player cannot eat; this stub does
		// neither.
		if (m_41472_())
			return InteractionResultHolder.m_19096_(stack);
		return InteractionResultHolder.m_19098_(stack);
	}

	// finishUsingItem: food feeds a player and one item is used up (not in creative)
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (m_41472_()) {
			if (entity instanceof Player player) {
				// Vanilla's eat also plays the eating sound and applies the food's effects; here
				// the stack only feeds.
				player.m_36324_().m_38712_(this, stack);
				if (!player.m_150110_().f_35937_)
					stack.m_41774_(1);
			} else {
				stack.m_41774_(1);
			}
		}
		return stack;
	}

	// releaseUsing
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	// hurtEnemy
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	// mineBlock
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		return false;
	}

	// getDestroySpeed
	public float m_8102_(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	// isCorrectToolForDrops
	public boolean m_8096_(BlockState state) {
		return false;
	}

	// inventoryTick
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	// host: the modifiers the item gives in a slot (vanilla's getDefaultAttributeModifiers, without guava's Multimap)
	public Map<Attribute, List<AttributeModifier>> hostDefaultAttributeModifiers(EquipmentSlot slot) {
		return new LinkedHashMap<>();
	}

	// Forge: capabilities of a new stack (ItemStack asks once, lazily)
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
		return null;
	}

	// Forge
	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
	}

	// Forge
	public int getMaxStackSize(ItemStack stack) {
		return m_41459_();
	}

	// Forge
	public int getMaxDamage(ItemStack stack) {
		return m_41462_();
	}

	// Forge
	public boolean isDamageable(ItemStack stack) {
		return m_41465_();
	}

	// Forge
	public int getDamage(ItemStack stack) {
		return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128451_("Damage");
	}

	// Forge
	public void setDamage(ItemStack stack, int damage) {
		stack.m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	// Forge
	public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
		return net.minecraft.world.item.enchantment.EnchantmentHelper.getTagEnchantmentLevel(enchantment, stack);
	}

	// Forge
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return enchantment.f_44672_.m_7454_(stack.m_41720_());
	}

	// Forge (deprecated in 1.20 but present): worn armour ticks
	public void onArmorTick(ItemStack stack, Level level, Player player) {
	}

	// Forge: client rendering hooks (plain)
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	@Override
	public String toString() {
		ResourceLocation id = hostKey(this);
		return id == null ? getClass().getSimpleName() : id.m_135815_();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Item craftingRemainingItem;
		Rarity rarity = Rarity.COMMON;
		FoodProperties foodProperties;
		boolean isFireResistant;
		boolean canRepair = true;

		public Properties() {
		}

		// food
		public Item.Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}

		// stacksTo
		public Item.Properties m_41487_(int maxStackSize) {
			if (this.maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = maxStackSize;
			return this;
		}

		// defaultDurability
		public Item.Properties m_41499_(int maxDamage) {
			return this.maxDamage == 0 ? m_41503_(maxDamage) : this;
		}

		// durability
		public Item.Properties m_41503_(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		// craftRemainder
		public Item.Properties m_41495_(Item item) {
			this.craftingRemainingItem = item;
			return this;
		}

		// rarity
		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		// fireResistant
		public Item.Properties m_41486_() {
			this.isFireResistant = true;
			return this;
		}

	}
}
