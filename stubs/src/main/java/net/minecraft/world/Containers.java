// Stand-in for Minecraft 1.20.1's net.minecraft.world.Containers: drops a container's stacks as item entities.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	// dropContents(Level, BlockPos, Container)
	public static void m_19002_(Level level, BlockPos pos, Container container) {
		dropAll(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), container);
	}

	// dropContents(Level, Entity, Container)
	public static void m_18998_(Level level, Entity entity, Container container) {
		dropAll(level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), container);
	}

	private static void dropAll(Level level, double x, double y, double z, Container container) {
		for (int i = 0; i < container.m_6643_(); i++)
			m_18992_(level, x, y, z, container.m_8020_(i));
	}

	// dropItemStack
	public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
		if (stack.m_41619_() || level.m_5776_())
			return;
		level.m_7967_(new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack.m_41620_(stack.m_41613_())));
	}
}
