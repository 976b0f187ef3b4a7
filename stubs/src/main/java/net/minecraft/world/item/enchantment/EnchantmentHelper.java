// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper: levels read from and written to a stack's "Enchantments" list ({id, lvl}).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	private static final Map<Enchantment, ResourceLocation> HOST_KEYS = new ConcurrentHashMap<>();
	private static final Map<ResourceLocation, Enchantment> HOST_BY_KEY = new ConcurrentHashMap<>();

	// host: records an enchantment's id (vanilla ones do it themselves; registered mod ones are found through ForgeRegistries.ENCHANTMENTS)
	public static void hostRegister(ResourceLocation id, Enchantment enchantment) {
		HOST_KEYS.put(enchantment, id);
		HOST_BY_KEY.put(id, enchantment);
	}

	// host: the enchantment of an id, or null
	public static Enchantment hostByKey(ResourceLocation id) {
		Enchantment e = HOST_BY_KEY.get(id);
		if (e == null && ForgeRegistries.ENCHANTMENTS != null)
			e = ForgeRegistries.ENCHANTMENTS.getValue(id);
		return e;
	}

	// getEnchantmentId(Enchantment); an unregistered one gets a stable host id from its class
	public static ResourceLocation m_182432_(Enchantment enchantment) {
		ResourceLocation id = HOST_KEYS.get(enchantment);
		if (id == null && ForgeRegistries.ENCHANTMENTS != null)
			id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		if (id == null) {
			id = new ResourceLocation("host", enchantment.getClass().getName().toLowerCase().replace('$', '_'));
			HOST_BY_KEY.putIfAbsent(id, enchantment);
		}
		return id;
	}

	// getEnchantmentId(CompoundTag)
	public static ResourceLocation m_182446_(CompoundTag entry) {
		return ResourceLocation.m_135820_(entry.m_128461_("id"));
	}

	// getEnchantmentLevel(CompoundTag)
	public static int m_182438_(CompoundTag entry) {
		return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
	}

	// setEnchantmentLevel
	public static void m_182440_(CompoundTag entry, int level) {
		entry.m_128376_("lvl", (short) level);
	}

	// storeEnchantment
	public static CompoundTag m_182443_(ResourceLocation id, int level) {
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(id));
		entry.m_128376_("lvl", (short) level);
		return entry;
	}

	// Forge: the level stored in the stack's tag
	public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		ResourceLocation id = m_182432_(enchantment);
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			if (id.equals(m_182446_(entry)))
				return m_182438_(entry);
		}
		return 0;
	}

	// getItemEnchantmentLevel (Forge routes it through the stack)
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.getEnchantmentLevel(enchantment);
	}

	// getEnchantments
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		return m_44882_(stack.m_41785_());
	}

	// deserializeEnchantments
	public static Map<Enchantment, Integer> m_44882_(ListTag list) {
		Map<Enchantment, Integer> out = new LinkedHashMap<>();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			ResourceLocation id = m_182446_(entry);
			Enchantment e = id == null ? null : hostByKey(id);
			if (e != null)
				out.put(e, m_182438_(entry));
		}
		return out;
	}

	// setEnchantments
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet())
			if (e.getKey() != null && e.getValue() > 0)
				list.add(m_182443_(m_182432_(e.getKey()), e.getValue()));
		if (list.isEmpty())
			stack.m_41749_("Enchantments");
		else
			stack.m_41784_().m_128365_("Enchantments", list);
	}

	// getEnchantmentLevel(Enchantment, LivingEntity): highest level over the enchantment's slots
	public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
		int best = 0;
		for (EquipmentSlot slot : enchantment.hostSlots()) {
			int level = m_44843_(enchantment, entity.m_6844_(slot));
			if (level > best)
				best = level;
		}
		return best;
	}
}
