package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.bralano.iterrpg.network.IterRpgModVariables;

/**
 * The dwarf's own tick: keeps the "trading" flag true only while some player trades with it, and
 * counts "tradetimer" down, rolling a new stock each time it runs out.
 */
public class DwarfAiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the server keeps the flag and the timer; the client returns at once.
		if (entity.m_9236_().m_5776_())
			return;
		boolean trading = false;
		// A player trades with this dwarf while its CurrentlyTrading holds the dwarf's UUID;
		// TradeAbortProcedure clears it when the screen closes.
		for (Player player : entity.m_9236_().m_6907_()) {
			// Every player the level lists is checked, however far away. One match is enough, and
			// later players cannot clear it.
			if ((player.getCapability(IterRpgModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new IterRpgModVariables.PlayerVariables())).CurrentlyTrading.equals(entity.m_20149_()))
				trading = true;
		}
		// Written on every tick, so the 1 set by DwarfClickProcedure drops to 0 on the first tick
		// with no trader.
		entity.getPersistentData().m_128347_("trading", trading ? 1 : 0);
		// A positive timer only counts down. The restock check waits until it reaches 0 or less.
		if (entity.getPersistentData().m_128459_("tradetimer") > 0) {
			entity.getPersistentData().m_128347_("tradetimer", entity.getPersistentData().m_128459_("tradetimer") - 1);
		} else if (!trading) {
			// Restocks every 12000 ticks (the value DwarfSpawnProcedure starts with), but never
			// in the middle of a trade.
			DwarfTradeAssignProcedure.execute(entity);
			entity.getPersistentData().m_128347_("tradetimer", 12000);
		}
	}
}
