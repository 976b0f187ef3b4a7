/*
 * Client screen for ElementalControllerGuiMenu that shows five element icons in a row with a
 * checkbox under each. Each checkbox's starting state comes from the matching *CheckmarkProcedure
 * evaluated against the world when m_7856_ runs. Each checkbox is also stored in the menu's shared
 * static guistate map under a "checkbox:" key so other code can reach it. Nothing in this class
 * writes the checkbox values back; they only reflect what the procedures returned at init time.
 */
package net.bralano.iterrpg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.procedures.AirCheckmarkProcedure;
import net.bralano.iterrpg.procedures.EarthCheckmarkProcedure;
import net.bralano.iterrpg.procedures.FireCheckmarkProcedure;
import net.bralano.iterrpg.procedures.VoidCheckmarkProcedure;
import net.bralano.iterrpg.procedures.WaterCheckmarkProcedure;
import net.bralano.iterrpg.world.inventory.ElementalControllerGuiMenu;

public class ElementalControllerGuiScreen extends AbstractContainerScreen<ElementalControllerGuiMenu> {
	/**
	 * This is the same static map object the menu owns, so entries put here are visible through
	 * ElementalControllerGuiMenu.guistate and outlive this screen.
	 */
	private static final HashMap<String, Object> guistate = ElementalControllerGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These five fields are assigned only in m_7856_ and stay null until it has run.
	 */
	Checkbox earthcheck;
	Checkbox watercheck;
	Checkbox aircheck;
	Checkbox firecheck;
	Checkbox voidcheck;

	public ElementalControllerGuiScreen(ElementalControllerGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used in m_7286_ as both the drawn and the source size of the 130 by 100 background
		// texture.
		this.f_97726_ = 130;
		this.f_97727_ = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("iter_rpg:textures/screens/elemental_controller_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs in this order each frame so that later output is painted over earlier output.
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
		// The five icons sit 24 pixels apart at x 9, 33, 57, 81 and 105, all at y 47; the last one
		// ends at 121, inside the 130-wide panel.
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/earth_active.png"), this.f_97735_ + 9, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/water_active.png"), this.f_97735_ + 33, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/air_active.png"), this.f_97735_ + 57, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/fire_active.png"), this.f_97735_ + 81, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("iter_rpg:textures/screens/void_active.png"), this.f_97735_ + 105, this.f_97736_ + 47, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 calls m_6915_ on the client player and reports the key as handled; all other
		// keys go to the superclass.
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
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each 20 by 20 box starts 2 pixels left of its icon. For example, earth spans x 7 to 26
		// under the icon at 9 to 24, so both are centred on x 16.5, and the 24-pixel step keeps
		// every pair aligned.
		this.earthcheck = new Checkbox(this.f_97735_ + 7, this.f_97736_ + 66, 20, 20, Component.m_237115_("gui.iter_rpg.elemental_controller_gui.earthcheck"), EarthCheckmarkProcedure.execute(world));
		// Each run of m_7856_ creates new Checkbox objects and overwrites these keys, so the map
		// always holds the boxes from the latest init.
		guistate.put("checkbox:earthcheck", this.earthcheck);
		this.m_142416_(this.earthcheck);
		this.watercheck = new Checkbox(this.f_97735_ + 31, this.f_97736_ + 66, 20, 20, Component.m_237115_("gui.iter_rpg.elemental_controller_gui.watercheck"), WaterCheckmarkProcedure.execute(world));
		guistate.put("checkbox:watercheck", this.watercheck);
		this.m_142416_(this.watercheck);
		this.aircheck = new Checkbox(this.f_97735_ + 55, this.f_97736_ + 66, 20, 20, Component.m_237115_("gui.iter_rpg.elemental_controller_gui.aircheck"), AirCheckmarkProcedure.execute(world));
		guistate.put("checkbox:aircheck", this.aircheck);
		this.m_142416_(this.aircheck);
		this.firecheck = new Checkbox(this.f_97735_ + 79, this.f_97736_ + 66, 20, 20, Component.m_237115_("gui.iter_rpg.elemental_controller_gui.firecheck"), FireCheckmarkProcedure.execute(world));
		guistate.put("checkbox:firecheck", this.firecheck);
		this.m_142416_(this.firecheck);
		// The void checkbox at x 103 spans to 122, within the 130-wide panel, matching the void
		// icon at 105.
		this.voidcheck = new Checkbox(this.f_97735_ + 103, this.f_97736_ + 66, 20, 20, Component.m_237115_("gui.iter_rpg.elemental_controller_gui.voidcheck"), VoidCheckmarkProcedure.execute(world));
		guistate.put("checkbox:voidcheck", this.voidcheck);
		this.m_142416_(this.voidcheck);
	}
}
