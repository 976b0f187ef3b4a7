// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.InterModProcessEvent: fired once by the stand-in host's boot.
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ParallelDispatchEvent {
	public InterModProcessEvent() {
	}
}
