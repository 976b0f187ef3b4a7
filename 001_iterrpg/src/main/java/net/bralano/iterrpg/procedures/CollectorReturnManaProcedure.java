package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CollectorReturnManaProcedure {
	/**
	 * The mana stored in the collector at x, y, z (its block entity's "mana" value) as a whole
	 * number. A block without a block entity reads 0.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// The anonymous object only wraps the lookup. The coordinates become a block position
		// before the read, and a stored 12.5 shows as "13".
		return "" + Math.round(new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				// The null check covers plain blocks and empty positions alike; both give "0".
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return 0;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "mana"));
	}
}
