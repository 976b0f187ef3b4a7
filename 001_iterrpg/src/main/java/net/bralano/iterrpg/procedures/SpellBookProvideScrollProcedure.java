/*
 * Takes the stack in the book's item-handler slot given by the player's SelectedSpell, stores it
 * as the player's SpellItem and syncs it.
 */
package net.bralano.iterrpg.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class SpellBookProvideScrollProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// SelectedSpell comes from a fresh PlayerVariables when the capability is absent, and a
		// book with no item handler yields the empty stack.
		ItemStack spellItem = new Object() {
			public ItemStack getItemStack(int sltid, ItemStack stack) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				return _retval.get();
			}
		}
			.getItemStack((int) (entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).SelectedSpell, itemstack);
		{
			// When the entity lacks the capability, nothing is stored or synced.
			entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpellItem = spellItem;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
