/*
 * Supplies a condition that takes no inputs and has a constant result.
 */
package net.bralano.iterrpg.procedures;

public class PaperinkConditionProcedure {
	/**
	 * Always returns false.
	 */
	public static boolean execute() {
		return false;
	}
}
