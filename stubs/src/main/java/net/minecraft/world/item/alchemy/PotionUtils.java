// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.alchemy.PotionUtils: a stack's potion is kept as its id under "Potion".
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
	private static final Map<Potion, ResourceLocation> HOST_KEYS = new ConcurrentHashMap<>();
	private static final Map<ResourceLocation, Potion> HOST_BY_KEY = new ConcurrentHashMap<>();

	// host: records a vanilla potion's id (mod potions are found through ForgeRegistries.POTIONS)
	public static void hostRegister(ResourceLocation id, Potion potion) {
		HOST_KEYS.put(potion, id);
		HOST_BY_KEY.put(id, potion);
	}

	// host: the id of a potion, or null
	public static ResourceLocation hostKey(Potion potion) {
		ResourceLocation id = HOST_KEYS.get(potion);
		if (id == null && ForgeRegistries.POTIONS != null)
			id = ForgeRegistries.POTIONS.getKey(potion);
		return id;
	}

	private static Potion byKey(ResourceLocation id) {
		Potion p = HOST_BY_KEY.get(id);
		if (p == null && ForgeRegistries.POTIONS != null)
			p = ForgeRegistries.POTIONS.getValue(id);
		return p;
	}

	// setPotion
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		ResourceLocation id = hostKey(potion);
		if (potion == Potions.f_43598_ || id == null)
			stack.m_41749_("Potion");
		else
			stack.m_41784_().m_128359_("Potion", id.toString());
		return stack;
	}

	// getPotion(ItemStack)
	public static Potion m_43579_(ItemStack stack) {
		return m_43577_(stack.m_41783_());
	}

	// getPotion(CompoundTag)
	public static Potion m_43577_(CompoundTag tag) {
		if (tag == null || !tag.m_128425_("Potion", 8))
			return Potions.f_43598_;
		ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_("Potion"));
		Potion p = id == null ? null : byKey(id);
		return p == null ? Potions.f_43598_ : p;
	}

	// getMobEffects
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		// Only the potion's own effects: Minecraft also adds the stack's custom effects from
		// "CustomPotionEffects", which this stub never reads.
		return new ArrayList<>(m_43579_(stack).m_43488_());
	}
}
