// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: fired once by the stand-in host's boot.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
	public FMLClientSetupEvent() {
	}
}
