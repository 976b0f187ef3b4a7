// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority: the stand-in bus runs listeners in registration order.
package net.minecraftforge.eventbus.api;

/**
 * Only NORMAL exists here; Forge also has HIGHEST, HIGH, LOW and LOWEST.
 */
public enum EventPriority {
	NORMAL
}
