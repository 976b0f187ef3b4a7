/*
 * Provides a static, argument-less execute entry point whose body performs no action.
 */
package net.bralano.iterrpg.procedures;

public class BraceletOfAgonyHitProcedure {
	public static void execute() {

	}
}
