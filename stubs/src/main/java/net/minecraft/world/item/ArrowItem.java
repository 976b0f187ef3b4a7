// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ArrowItem: an ammunition item; createArrow makes a plain Arrow, and the mod overrides it.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
	public ArrowItem(Item.Properties properties) {
		super(properties);
	}

	// createArrow
	public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
		// The stack is ignored; vanilla copies its potion effects onto the arrow.
		return new Arrow(level, shooter);
	}
}
