/*
 * Holds a single method that takes no arguments and does nothing.
 */
package net.bralano.iterrpg.procedures;

public class ArcaneConductionResetProcedure {
	public static void execute() {
	}
}
