// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: nothing is drawn, but every blit, fill, item and string is kept in hostDrawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	// *host*: one entry per draw call, e.g. "blit iter_rpg:textures/screens/x.png 10 20", "text Hello 7 145"
	public final List<String> hostDrawn = new ArrayList<>();
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();

	public GuiGraphics(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public GuiGraphics() {
		this(Minecraft.m_91087_());
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		hostDrawn.add("text " + text + " " + x + " " + y);
		return x + font.m_92895_(text);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text == null ? null : text.getString(), x, y, color, dropShadow);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		hostDrawn.add("blit " + texture + " " + x + " " + y);
	}

}
