package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.bralano.iterrpg.network.IterRpgModVariables;

public class ReturnSpellNumberProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack wand = ItemStack.EMPTY;
		ItemStack spell = ItemStack.EMPTY;
		ItemStack spellbook = ItemStack.EMPTY;
		double cooldown = 0;
		double slot = 0;
		boolean valid = false;
		boolean book = false;
		String spellname = "";
		String spellbookaddition = "";
		// With the spellbook flag set, the selected index is rounded and followed by ": ", e.g.
		// 3.0 gives "3: ". Otherwise the result is "X".
		if (((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).spellbook)) {
			spellbookaddition = Math.round((entity.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new IterRpgModVariables.PlayerVariables())).SelectedSpell)
					+ ": ";
		} else {
			spellbookaddition = "X";
		}
		return spellbookaddition;
	}
}
