// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.EnchantmentHelper: levels read from and written to a stack's "Enchantments" list ({id, lvl}).
package net.minecraft.world.item.enchantment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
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
		// Vanilla gives null for an unregistered enchantment; here two of one class share this id
		// and lookups return the first.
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

}
