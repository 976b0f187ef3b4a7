/*
 * Client-side trading panel for a TradingScreenMenu. It copies the world, position and player from
 * the menu, then paints a 176 by 181 background plus a small coin icon. It prints five price
 * labels and a coin count, each text produced by a procedure called with the player every time
 * labels are drawn. It adds no widgets and sends no messages; m_7856_ and m_181908_ only defer to
 * the superclass.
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
import net.bralano.iterrpg.procedures.CoinDisplayProcedure;
import net.bralano.iterrpg.procedures.TradePrice1LabelProcedure;
import net.bralano.iterrpg.procedures.TradePrice2LabelProcedure;
import net.bralano.iterrpg.procedures.TradePrice3LabelProcedure;
import net.bralano.iterrpg.procedures.TradePrice4LabelProcedure;
import net.bralano.iterrpg.procedures.TradePrice5LabelProcedure;
import net.bralano.iterrpg.world.inventory.TradingScreenMenu;

public class TradingScreenScreen extends AbstractContainerScreen<TradingScreenMenu> {
	private final static HashMap<String, Object> guistate = TradingScreenMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TradingScreenScreen(TradingScreenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 176 by 181, used for the background blit and as the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 181;
	}

	private static final ResourceLocation texture = new ResourceLocation("iter_rpg:textures/screens/trading_screen.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn before the coin icon so the icon lands on top; both share the
		// blend state enabled above, which is switched off only after the second blit.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The coin icon is an 8 by 8 image at panel offset (11, 86). The coin count label at x 21
		// starts 2 px right of its edge (11 + 8 + 2) on the same row.
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/small_coin.png"), this.f_97735_ + 11, this.f_97736_ + 86, 0f, 0f, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the player's container and returns true so the superclass never
		// handles it; other keys fall through.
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
		// Five price columns start 36 px apart at x 11, 47, 83, 119 and 155 on row 35, leaving 21
		// px of the 176 px width for the last label. Coordinates here are panel-relative, matching
		// the offsets the coin icon blit adds to f_97735_ and f_97736_.
		guiGraphics.m_280056_(f_96547_, TradePrice1LabelProcedure.execute(entity), 11, 35, -3355444, false);
		guiGraphics.m_280056_(f_96547_, TradePrice2LabelProcedure.execute(entity), 47, 35, -3355444, false);
		guiGraphics.m_280056_(f_96547_, TradePrice3LabelProcedure.execute(entity), 83, 35, -3355444, false);
		guiGraphics.m_280056_(f_96547_, TradePrice4LabelProcedure.execute(entity), 119, 35, -3355444, false);
		guiGraphics.m_280056_(f_96547_, TradePrice5LabelProcedure.execute(entity), 155, 35, -3355444, false);
		guiGraphics.m_280056_(f_96547_, CoinDisplayProcedure.execute(entity), 21, 86, -26368, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
