// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.ImageButton: a Button with a texture; the blit goes to GuiGraphics.hostDrawn.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	protected final ResourceLocation f_94223_;
	protected final int f_94224_, f_94225_, f_94226_, f_94227_, f_94228_;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, ResourceLocation texture, OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, height, texture, 256, 256, onPress);
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, 256, 256, onPress);
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, OnPress onPress) {
		this(x, y, width, height, xTexStart, yTexStart, yDiffTex, texture, textureWidth, textureHeight, onPress, Component.m_237113_(""));
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, OnPress onPress, Component message) {
		super(x, y, width, height, message, onPress, Button.f_252438_);
		this.f_94223_ = texture;
		this.f_94224_ = xTexStart;
		this.f_94225_ = yTexStart;
		this.f_94226_ = yDiffTex;
		this.f_94227_ = textureWidth;
		this.f_94228_ = textureHeight;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Only hover adds yDiffTex here, while Minecraft also adds it when focused and adds twice
		// it when inactive; e.g. yTexStart 0, yDiffTex 20, hovered gives v 20.
		int v = f_94225_ + (f_93622_ ? f_94226_ : 0);
		guiGraphics.m_280163_(f_94223_, m_252754_(), m_252907_(), f_94224_, v, f_93618_, f_93619_, f_94227_, f_94228_);
	}
}
