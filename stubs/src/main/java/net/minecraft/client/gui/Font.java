// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.Font: a fixed-width font (6 px per char, 9 px lines); no glyphs.
package net.minecraft.client.gui;


public class Font {

	public int m_92895_(String text) {
		// Every char is 6 px here, unlike Minecraft's per-glyph widths.
		return text == null ? 0 : text.length() * 6;
	}

}
