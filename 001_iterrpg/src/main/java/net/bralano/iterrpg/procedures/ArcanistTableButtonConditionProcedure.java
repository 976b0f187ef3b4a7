/*
 * Decides whether the arcanist table's button is active by reading five slots of the open menu:
 * the input at 0, resources at 1 to 3 and the output at 4. The output slot must be empty and the
 * player must have at least 5 experience levels. Then one of three ingredient sets must match: an
 * unidentified spell with all resource slots empty; a spell scroll with an enchanted page, an ink
 * bottle and at least 3 gist; or a levelable spell scroll with a same-level copy, a level-specific
 * catalyst and at least 3 gist.
 */
package net.bralano.iterrpg.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.bralano.iterrpg.init.IterRpgModItems;

public class ArcanistTableButtonConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack initial = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		ItemStack resource1 = ItemStack.f_41583_;
		ItemStack resource2 = ItemStack.f_41583_;
		ItemStack resource3 = ItemStack.f_41583_;
		// Each slot is read through the player's open menu when it supplies a slot map; otherwise,
		// as for a non-player, every stack falls back to empty, and the empty input then fails all
		// three checks.
		initial = (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
		output = (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_);
		resource1 = (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_);
		resource2 = (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_);
		resource3 = (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_);
		// Emptiness is tested by item, so any empty stack counts as empty here.
		if (output.m_41720_() == ItemStack.f_41583_.m_41720_()) {
			// The experience check reads 0 for a non-player, so a non-player never passes any
			// branch.
			if (initial.m_41720_() == IterRpgModItems.UNIDENTIFIED_SPELL.get() && resource1.m_41720_() == ItemStack.f_41583_.m_41720_() && resource2.m_41720_() == ItemStack.f_41583_.m_41720_() && resource3.m_41720_() == ItemStack.f_41583_.m_41720_()
					&& (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5) {
				return true;
			} else if (initial.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls"))) && resource1.m_41720_() == IterRpgModItems.ENCHANTED_PAGE.get() && resource2.m_41720_() == IterRpgModItems.INK_BOTTLE.get()
					&& resource3.m_41720_() == IterRpgModItems.GIST.get() && resource3.m_41613_() >= 3 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5) {
				return true;
			} else if (initial.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_scrolls"))) && !initial.m_204117_(ItemTags.create(new ResourceLocation("iter_rpg:spell_no_leveling"))) && resource1.m_41720_() == initial.m_41720_()
					&& (initial.m_41784_().m_128459_("level") == resource1.m_41784_().m_128459_("level")) && ((initial.m_41784_().m_128459_("level") == 0 && resource2.m_41720_() == Items.f_42534_
					|| initial.m_41784_().m_128459_("level") == 1 && resource2.m_41720_() == Items.f_42415_ || initial.m_41784_().m_128459_("level") == 2 && resource2.m_41720_() == IterRpgModItems.ESSENCE_OF_CREATION.get()))
					&& resource3.m_41720_() == IterRpgModItems.GIST.get() && resource3.m_41613_() >= 3 && (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5) {
				return true;
			}
		}
		// Anything else, including scrolls at level 3 or higher, leaves the button inactive.
		return false;
	}
}
