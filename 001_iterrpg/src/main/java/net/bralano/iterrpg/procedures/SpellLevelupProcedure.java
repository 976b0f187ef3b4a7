/*
 * Declares a no-argument static execute whose body is empty, so calling it has no effect.
 */
package net.bralano.iterrpg.procedures;

public class SpellLevelupProcedure {
	public static void execute() {
	}
}
