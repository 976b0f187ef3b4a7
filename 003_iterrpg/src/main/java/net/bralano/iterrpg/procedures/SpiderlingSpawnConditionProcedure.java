/*
 * Spawn condition that accepts every case, since it returns true without inspecting anything.
 */
package net.bralano.iterrpg.procedures;

public class SpiderlingSpawnConditionProcedure {
	public static boolean execute() {
		return true;
	}
}
