// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer: only the static shader getters, plain.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");

	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}
}
