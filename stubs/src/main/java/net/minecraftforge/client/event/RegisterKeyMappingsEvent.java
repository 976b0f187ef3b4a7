// Stand-in for Forge 47's net.minecraftforge.client.event.RegisterKeyMappingsEvent: registered mappings are kept (KeyMapping.hostRegistered).
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	// Stand-in shape: the real constructor takes the game Options.
	public RegisterKeyMappingsEvent() {
	}

	public void register(KeyMapping key) {
		KeyMapping.hostRegister(key);
	}
}
