// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.Chicken: only its type and constructor; behaviour is the parent's.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
	public Chicken(EntityType<? extends Chicken> type, Level level) {
		super(type, level);
	}
}
