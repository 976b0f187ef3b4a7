// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientItemExtensions: an item's client hooks; the custom renderer defaults to a plain one.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return Minecraft.m_91087_().hostItemRenderer();
	}
}
