package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class CoinDisplayProcedure {
	/**
	 * The player's coin balance for the trading screen, as the coin pouch shows it.
	 */
	public static String execute(Entity entity) {
		// This only delegates, so both screens show the same rounded value and the same empty
		// string on null.
		return CoinAmountReturnProcedure.execute(entity);
	}
}
