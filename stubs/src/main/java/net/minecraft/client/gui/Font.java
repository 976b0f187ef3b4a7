// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font: a fixed-width font (6 px per char, 9 px lines); no glyphs.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public final int f_92710_ = 9;

	public int m_92895_(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	// Stand-in shape: the real method takes a FormattedText.
	public int m_92852_(Component text) {
		return text == null ? 0 : m_92895_(text.getString());
	}
}
