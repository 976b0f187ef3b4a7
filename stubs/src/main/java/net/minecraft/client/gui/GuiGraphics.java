// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.GuiGraphics: nothing is drawn, but every blit, fill, item and string is kept in hostDrawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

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

	public int m_280182_() {
		return minecraft.m_91268_().m_85445_();
	}

	public int m_280206_() {
		return minecraft.m_91268_().m_85446_();
	}

	public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
		hostDrawn.add("fill " + minX + " " + minY + " " + maxX + " " + maxY + " " + color);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return m_280056_(font, text, x, y, color, true);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		hostDrawn.add("text " + text + " " + x + " " + y);
		return x + font.m_92895_(text);
	}

	public int m_280430_(Font font, Component text, int x, int y, int color) {
		return m_280614_(font, text, x, y, color, true);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text == null ? null : text.getString(), x, y, color, dropShadow);
	}

	public void m_280137_(Font font, String text, int x, int y, int color) {
		m_280488_(font, text, x - font.m_92895_(text) / 2, y, color);
	}

	public void m_280653_(Font font, Component text, int x, int y, int color) {
		m_280137_(font, text.getString(), x, y, color);
	}

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		hostDrawn.add("blit " + texture + " " + x + " " + y);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		hostDrawn.add("blit " + texture + " " + x + " " + y);
	}

	public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int texWidth, int texHeight) {
		hostDrawn.add("blit " + texture + " " + x + " " + y);
	}

	public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height, int texWidth, int texHeight) {
		hostDrawn.add("blit " + texture + " " + x + " " + y);
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		hostDrawn.add("item " + stack + " " + x + " " + y);
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		hostDrawn.add("tooltip " + text.getString() + " " + x + " " + y);
	}
}
