/*
 * Has no effect: execute takes no arguments and its body is empty.
 */
package net.bralano.iterrpg.procedures;

public class VisceralTentacleChangeProcedure {
	public static void execute() {
	}
}
