// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent: fired right after the @Mod class is built, before registries.
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
	public FMLConstructModEvent() {
	}
}
