// Stand-in for Forge 47's net.minecraftforge.client.extensions.common.IClientMobEffectExtensions: a mob effect's client hooks; drawing is plain.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffectInstance;

public interface IClientMobEffectExtensions {
	IClientMobEffectExtensions DEFAULT = new IClientMobEffectExtensions() {
	};

	default boolean isVisibleInInventory(MobEffectInstance instance) {
		return true;
	}

	default boolean isVisibleInGui(MobEffectInstance instance) {
		return true;
	}

	default boolean renderInventoryIcon(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset) {
		return false;
	}

	default boolean renderInventoryText(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset) {
		return false;
	}

	default boolean renderGuiIcon(MobEffectInstance instance, Gui gui, GuiGraphics guiGraphics, int x, int y, float z, float alpha) {
		return false;
	}
}
