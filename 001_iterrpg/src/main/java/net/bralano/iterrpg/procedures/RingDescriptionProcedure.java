package net.bralano.iterrpg.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class RingDescriptionProcedure {
	/**
	 * The ring's description line, from the key iterpg.desc.<item path> (as iterpg.desc.hellblaze_bolt),
	 * e.g. iterpg.desc.pigboss_ring.
	 */
	public static String execute(ItemStack itemstack) {
		// Only the registry path goes into the key, not the namespace. A key with no translation
		// shows as the key itself.
		return Component.m_237115_("iterpg.desc." + ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).m_135815_()).getString();
	}
}
