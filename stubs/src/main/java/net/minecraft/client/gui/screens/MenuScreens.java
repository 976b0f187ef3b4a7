// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.MenuScreens: keeps the screen constructor per menu type; hostOpen builds and shows the screen.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		// A second registration replaces the first here, unlike Minecraft, which throws
		// IllegalStateException.
		SCREENS.put(type, factory);
	}

	// *host*: builds the screen registered for the menu's type, makes the menu the local player's open menu and sets the screen; null if none is registered
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Screen hostOpen(MenuType<?> type, AbstractContainerMenu menu, Inventory inventory, Component title) {
		ScreenConstructor factory = SCREENS.get(type);
		if (factory == null)
			return null;
		Screen screen = (Screen) factory.m_96214_(menu, inventory, title);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null)
			mc.f_91074_.f_36096_ = menu;
		mc.m_91152_(screen);
		return screen;
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
