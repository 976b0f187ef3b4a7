package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EndArmorSetBonusProcedure {
	/**
	 * Runs each tick for each worn piece of the full set: in the End the ticking piece mends itself as the void set does.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// On the client this returns before any repair, so the stack only changes on the server.
		if (world.m_5776_())
			return;
		VoidSetRepairProcedure.execute(entity, itemstack);
	}
}
