// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.horse.AbstractChestedHorse: only its type and constructor; behaviour is the parent's.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractChestedHorse extends AbstractHorse {
	protected AbstractChestedHorse(EntityType<? extends AbstractChestedHorse> type, Level level) {
		super(type, level);
	}
}
