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

}
