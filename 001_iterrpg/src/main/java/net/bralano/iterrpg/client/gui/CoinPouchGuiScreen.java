/*
 * Client screen for CoinPouchGuiMenu that copies the world, position and player from the menu when
 * it is built. Each frame it draws a 170 by 157 background, an inner panel and a small coin icon,
 * then writes the text returned by CoinAmountReturnProcedure for the player next to the coin. Key
 * code 256 is intercepted before the superclass sees it.
 */
package net.bralano.iterrpg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.procedures.CoinAmountReturnProcedure;
import net.bralano.iterrpg.world.inventory.CoinPouchGuiMenu;

public class CoinPouchGuiScreen extends AbstractContainerScreen<CoinPouchGuiMenu> {
	private static final HashMap<String, Object> guistate = CoinPouchGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public CoinPouchGuiScreen(CoinPouchGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two fields as both the drawn size and the texture size of the
		// background, so they must match the 170 by 157 coin_pouch_gui image.
		this.f_97726_ = 170;
		this.f_97727_ = 157;
	}

	private static final ResourceLocation texture = new ResourceLocation("iter_rpg:textures/screens/coin_pouch_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: output from the first call lies beneath the superclass drawing, and the
		// last call draws on top of both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 82 by 63 inner panel starts 44 pixels in, so it spans x 44 to 125 of the 170-wide
		// background.
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/coin_pouch_gui_2.png"), this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 82, 63, 82, 63);
		// The 8 by 8 coin covers x 69 to 76, which is why the amount text in m_280003_ starts at
		// 78.
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/small_coin.png"), this.f_97735_ + 69, this.f_97736_ + 32, 0, 0, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 calls m_6915_ on the client player and consumes the event; every other key falls
		// through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedure runs on every call, so the amount shown follows the player's current data
		// rather than a value cached when the screen opened.
		guiGraphics.m_280056_(this.f_96547_, CoinAmountReturnProcedure.execute(entity), 78, 33, -205, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
