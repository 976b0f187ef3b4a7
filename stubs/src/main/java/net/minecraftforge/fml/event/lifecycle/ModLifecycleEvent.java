// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.ModLifecycleEvent.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class ModLifecycleEvent extends Event implements IModBusEvent {
	/**
	 * Takes no mod container, unlike Forge's.
	 */
	public ModLifecycleEvent() {
	}
}
