// Stand-in for Forge 47's net.minecraftforge.client.event.RegisterGuiOverlaysEvent: overlays are kept in order (hostOverlays) and drawn by Minecraft.hostRenderHud.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterGuiOverlaysEvent extends Event implements IModBusEvent {
	/**
	 * Nothing in this stub adds to this list, unlike Forge's registerAbove and registerBelow
	 * methods.
	 */
	private static final List<Map.Entry<String, IGuiOverlay>> OVERLAYS = new ArrayList<>();

	public RegisterGuiOverlaysEvent() {
	}

	// *host*: the registered overlays by id, in drawing order
	public static Map<String, IGuiOverlay> hostOverlays() {
		Map<String, IGuiOverlay> out = new LinkedHashMap<>();
		for (Map.Entry<String, IGuiOverlay> e : OVERLAYS)
			out.put(e.getKey(), e.getValue());
		return Collections.unmodifiableMap(out);
	}
}
