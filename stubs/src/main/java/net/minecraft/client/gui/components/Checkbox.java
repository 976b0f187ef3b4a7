// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.Checkbox: keeps its selected state; onPress toggles it; drawing is plain.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractButton {
	private boolean selected;
	private final boolean showLabel;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
		this(x, y, width, height, message, selected, true);
	}

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected, boolean showLabel) {
		super(x, y, width, height, message);
		this.selected = selected;
		this.showLabel = showLabel;
	}

	@Override
	public void m_5691_() {
		this.selected = !this.selected;
	}

	public boolean m_93840_() {
		return selected;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Records one entry instead of drawing the box and label as Minecraft does.
		guiGraphics.hostDrawn.add("checkbox " + (selected ? "[x] " : "[ ] ") + (showLabel && m_6035_() != null ? m_6035_().getString() : "") + " " + m_252754_() + " " + m_252907_());
	}
}
