/*
 * Shows the collector's container screen and writes a value for the block's position on it. The
 * constructor copies the level, the x, y and z coordinates and the player from the
 * CollectorGUIMenu. m_7286_ draws the textured background. m_280003_ calls
 * CollectorReturnManaProcedure.execute with the stored coordinates each time it runs and draws the
 * returned string. Key 256 is handled here and consumed; every other key goes to the superclass.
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
import net.bralano.iterrpg.procedures.CollectorReturnManaProcedure;
import net.bralano.iterrpg.world.inventory.CollectorGUIMenu;

public class CollectorGUIScreen extends AbstractContainerScreen<CollectorGUIMenu> {
	/**
	 * This is the same map object as CollectorGUIMenu.guistate, not a copy, so entries put in
	 * through either class show up in both.
	 */
	private final static HashMap<String, Object> guistate = CollectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Read from the menu once, so the label always asks about the block the menu was opened for.
	 */
	private final int x, y, z;
	private final Player entity;

	public CollectorGUIScreen(CollectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are passed twice to the background blit, so the texture file must match 176 by 187.
		this.f_97726_ = 176;
		this.f_97727_ = 187;
	}

	private static final ResourceLocation texture = new ResourceLocation("iter_rpg:textures/screens/collector_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: later calls draw over earlier ones, so m_280072_ must stay last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Sets the colour to opaque white so any colour left over from earlier drawing doesn't
		// tint the background.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is switched off again so it doesn't carry over into the drawing that follows.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Calls m_6915_ on f_91074_ and returns true, so the superclass never also sees this key.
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
		// The procedure runs on every label pass, so the text keeps up with the block's current
		// value instead of showing the value from when the screen opened.
		guiGraphics.m_280056_(this.f_96547_, CollectorReturnManaProcedure.execute(world, x, y, z), 51, 17, -6749953, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
