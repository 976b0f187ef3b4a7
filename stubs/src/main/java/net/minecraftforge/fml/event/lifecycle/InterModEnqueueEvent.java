// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent: fired once by the stand-in host's boot.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
	public InterModEnqueueEvent() {
	}
}
