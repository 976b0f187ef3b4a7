package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.bralano.iterrpg.entity.DwarfEntity;

/**
 * True only when item display is on and the stored item is exactly "axe", case-sensitive.
 * Non-dwarves read as false and "".
 */
public class DwarfAxeConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The display flag is checked first; when it is off, the item string is never read. "Axe"
		// or "axe " gives false.
		if (((entity instanceof DwarfEntity _datEntB ? _datEntB.m_20088_().m_135370_(DwarfEntity.DATA_itemdisplay) : false) == true)
				&& ((entity instanceof DwarfEntity _datEntS
						? _datEntS.m_20088_().m_135370_(DwarfEntity.DATA_item)
						: "")).equals("axe")) {
			return true;
		}
		return false;
	}
}
