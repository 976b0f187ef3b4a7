package net.bralano.iterrpg.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EarthArmorSetBonusProcedure {
	/**
	 * Runs each tick for each worn piece of the full set: in the Overworld the ticking piece mends
	 * itself, one point of damage on one tick in 400 on average.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		// The >= 1 guard keeps the decremented value at 0 or above.
		if (itemstack.m_41773_() >= 1) {
			// A world that is not a Level reads as the same dimension it is compared with, so it
			// still mends.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// One draw from 1 to 400 per tick; only the single value 64 gives the 1-in-400
				// chance.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 400) == 64) {
					itemstack.m_41721_(itemstack.m_41773_() - 1);
				}
			}
		}
	}
}
