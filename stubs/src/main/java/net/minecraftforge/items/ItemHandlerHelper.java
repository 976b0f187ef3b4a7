// Stand-in for Forge's net.minecraftforge.items.ItemHandlerHelper: giveItemToPlayer puts the stack in the inventory and drops what does not fit.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		giveItemToPlayer(player, stack, -1);
	}

	/**
	 * Ignores preferredSlot and plays no pickup sound, unlike Forge, which tries that slot first.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack, int preferredSlot) {
		if (stack.m_41619_())
			return;
		player.m_150109_().m_36054_(stack);
		if (!stack.m_41619_())
			player.m_36176_(stack, false);
	}

	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_() || a.m_41720_() != b.m_41720_())
			return false;
		return Objects.equals(a.m_41783_(), b.m_41783_());
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.f_41583_;
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(size);
		return copy;
	}
}
