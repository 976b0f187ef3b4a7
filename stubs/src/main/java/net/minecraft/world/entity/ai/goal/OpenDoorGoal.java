// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.OpenDoorGoal: AI is plain.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends DoorInteractGoal {
	private final boolean closeDoor;

	public OpenDoorGoal(Mob mob, boolean closeDoor) {
		super(mob);
		this.closeDoor = closeDoor;
	}
}
