// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.MenuType (with Forge's extra-data create): builds menus from its supplier.
package net.minecraft.world.inventory;


import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final MenuType.MenuSupplier<T> constructor;

	public MenuType(MenuType.MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	// Forge (IForgeMenuType): create with the extra data the opener wrote
	public T create(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
		if (constructor instanceof IContainerFactory<T> factory)
			return factory.create(containerId, inventory, extraData);
		return constructor.m_39994_(containerId, inventory);
	}

	// host: builds the menu as the client would when the server opens it
	public T hostCreate(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
		return create(containerId, inventory, extraData);
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		// create
		T m_39994_(int containerId, Inventory inventory);
	}
}
