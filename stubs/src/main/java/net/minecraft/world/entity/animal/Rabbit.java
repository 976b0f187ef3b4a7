// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.Rabbit: only its type and constructor; behaviour is the parent's.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Rabbit extends Animal {
	public Rabbit(EntityType<? extends Rabbit> type, Level level) {
		super(type, level);
	}
}
