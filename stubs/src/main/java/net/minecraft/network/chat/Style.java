// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Style: kept only as a value; formatting is not drawn.
package net.minecraft.network.chat;

public final class Style {
	// EMPTY
	public static final Style f_131099_ = new Style(null, false, false);
	private final Integer color;
	private final boolean bold;
	private final boolean italic;

	private Style(Integer color, boolean bold, boolean italic) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
	}

	// isEmpty
	public boolean m_131179_() {
		return this == f_131099_;
	}

	// withColor(int rgb)
	public Style m_178520_(int rgb) {
		return new Style(rgb, bold, italic);
	}

	// withBold
	public Style m_131136_(Boolean bold) {
		return new Style(color, bold != null && bold, italic);
	}

	// withItalic
	public Style m_131155_(Boolean italic) {
		return new Style(color, bold, italic != null && italic);
	}

	// isBold
	public boolean m_131154_() {
		return bold;
	}

	// isItalic
	public boolean m_131161_() {
		return italic;
	}
}
