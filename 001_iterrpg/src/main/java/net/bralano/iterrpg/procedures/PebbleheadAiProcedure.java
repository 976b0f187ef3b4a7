/*
 * Counts the entity's "timer" down by one per call while it is alive, and once the timer reaches
 * -5 removes the entity on the server side.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.world.entity.Entity;

public class PebbleheadAiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			// An unset timer reads as 0, so removal happens on the sixth call.
			if (entity.getPersistentData().m_128459_("timer") <= -5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				entity.getPersistentData().m_128347_("timer", (entity.getPersistentData().m_128459_("timer") - 1));
			}
		}
	}
}
