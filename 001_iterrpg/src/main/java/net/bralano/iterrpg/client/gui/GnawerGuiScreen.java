/*
 * Client screen for GnawerGuiMenu that draws a 176 by 166 background, a translated label and one
 * button. Pressing the button sends GnawerGuiButtonMessage with id 0 and the menu's stored
 * position to the server and also runs the same handler directly on the client. The button is
 * stored in the menu's static guistate map under "button:button_g".
 */
package net.bralano.iterrpg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.network.GnawerGuiButtonMessage;
import net.bralano.iterrpg.world.inventory.GnawerGuiMenu;

public class GnawerGuiScreen extends AbstractContainerScreen<GnawerGuiMenu> {
	/**
	 * Shared with GnawerGuiMenu as one static map, so the button stored here is visible through
	 * the menu class after this screen is built.
	 */
	private static final HashMap<String, Object> guistate = GnawerGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned in m_7856_; it is null before that method has run.
	 */
	Button button_g;

	public GnawerGuiScreen(GnawerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ draws the background at exactly this width and height, with the same values as
		// the texture size, so gnawer_gui.png must be 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("iter_rpg:textures/screens/gnawer_gui.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 calls m_6915_ on the client player and consumes the event; every other key goes
		// to the superclass.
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
		// Drawn at offset 71, 7 with the fixed colour -12829636 and the shadow flag false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.iter_rpg.gnawer_gui.label_gnawer"), 71, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The message goes to the server and handleButtonAction also runs locally with the same id
		// 0 and coordinates, so the action can take effect on both sides. The coordinates are the
		// final fields copied from the menu in the constructor.
		this.button_g = Button.m_253074_(Component.m_237115_("gui.iter_rpg.gnawer_gui.button_g"), e -> {
			IterRpgMod.PACKET_HANDLER.sendToServer(new GnawerGuiButtonMessage(0, x, y, z));
			GnawerGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 60, 30, 20).m_253136_();
		// Each run of m_7856_ builds a new button and replaces this entry.
		guistate.put("button:button_g", this.button_g);
		this.m_142416_(this.button_g);
	}
}
