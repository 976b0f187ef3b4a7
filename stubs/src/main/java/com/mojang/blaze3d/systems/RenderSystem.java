// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.systems.RenderSystem: every call is a plain no-op.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Every method here is an empty no-op; Minecraft's RenderSystem changes GL state and checks the
 * render thread.
 */
public class RenderSystem {
	public static void m_157427_(Supplier<ShaderInstance> shader) {
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
		m_157427_(shader);
	}

	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void setShaderColor(float r, float g, float b, float a) {
		m_157429_(r, g, b, a);
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
	}

	public static void m_69416_(GlStateManager.SourceFactor srcRgb, GlStateManager.DestFactor dstRgb, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcRgb, GlStateManager.DestFactor dstRgb, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
		m_69416_(srcRgb, dstRgb, srcAlpha, dstAlpha);
	}

	public static void m_69453_() {
	}

	public static void defaultBlendFunc() {
		m_69453_();
	}

	public static void m_69458_(boolean flag) {
	}

	public static void depthMask(boolean flag) {
		m_69458_(flag);
	}

	public static void m_69461_() {
	}

	public static void disableBlend() {
		m_69461_();
	}

	public static void m_69465_() {
	}

	public static void disableDepthTest() {
		m_69465_();
	}

	public static void m_69478_() {
	}

	public static void enableBlend() {
		m_69478_();
	}

	public static void m_69482_() {
	}

	public static void enableDepthTest() {
		m_69482_();
	}
}
