// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantment: rarity, category and slots kept; costs and levels as vanilla's defaults.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	private final EquipmentSlot[] slots;
	private final Enchantment.Rarity rarity;
	// category
	public final EnchantmentCategory f_44672_;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
		this.slots = slots;
	}

	// host: the slots this enchantment works in
	public EquipmentSlot[] hostSlots() {
		return slots;
	}

	// getRarity
	public Enchantment.Rarity m_44699_() {
		return rarity;
	}

	// getMinLevel
	public int m_44702_() {
		return 1;
	}

	// getMaxLevel
	public int m_6586_() {
		return 1;
	}

	// getMinCost
	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	// getMaxCost
	public int m_6175_(int level) {
		return m_6183_(level) + 5;
	}

	// checkCompatibility
	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	// isCompatibleWith
	public final boolean m_44695_(Enchantment other) {
		return m_5975_(other) && other.m_5975_(this);
	}

	// getDescriptionId
	public String m_44704_() {
		ResourceLocation id = EnchantmentHelper.m_182432_(this);
		return "enchantment." + id.m_135827_() + "." + id.m_135815_();
	}

	// getFullname: name, then the level as a number
	public Component m_44700_(int level) {
		net.minecraft.network.chat.MutableComponent c = Component.m_237115_(m_44704_());
		if (level != 1 || m_6586_() != 1)
			c.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
		return c;
	}

	// canEnchant
	public boolean m_6081_(ItemStack stack) {
		return f_44672_.m_7454_(stack.m_41720_());
	}

	// isTreasureOnly
	public boolean m_6591_() {
		return false;
	}

	// isCurse
	public boolean m_6589_() {
		return false;
	}

	// isTradeable
	public boolean m_6594_() {
		return true;
	}

	// isDiscoverable
	public boolean m_6592_() {
		return true;
	}

	// Forge
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return stack.m_41720_().canApplyAtEnchantingTable(stack, this);
	}

	// Forge
	public boolean isAllowedOnBooks() {
		return true;
	}

	public enum Rarity {
		COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

		private final int weight;

		Rarity(int weight) {
			this.weight = weight;
		}

		// getWeight
		public int m_44716_() {
			return weight;
		}
	}
}
