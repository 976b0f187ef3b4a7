// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientItemExtensions: an item's client hooks; no custom renderer unless the item gives one.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/**
	 * Null here; Forge's default returns the item renderer's shared block-entity renderer.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}
