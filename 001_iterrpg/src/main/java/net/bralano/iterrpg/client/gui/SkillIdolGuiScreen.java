/*
 * Client-side panel for a SkillIdolGuiMenu. It copies the world, block position and player from
 * the menu and paints a 150 by 180 background texture. It prints three text lines whose contents
 * come from procedures called with the player each time labels are drawn, and lays out five
 * buttons. Each press sends a SkillIdolGuiButtonMessage carrying the button's id (0 to 4) and the
 * stored x, y, z to the server, then runs SkillIdolGuiButtonMessage.handleButtonAction locally
 * with the same arguments. Every button is also stored in the menu's static guistate map under a
 * "button:" key.
 */
package net.bralano.iterrpg.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.network.SkillIdolGuiButtonMessage;
import net.bralano.iterrpg.procedures.CoinReturnStatProcedure;
import net.bralano.iterrpg.procedures.StatDisplayLabelProcedure;
import net.bralano.iterrpg.procedures.XpReturnStatProcedure;
import net.bralano.iterrpg.world.inventory.SkillIdolGuiMenu;

public class SkillIdolGuiScreen extends AbstractContainerScreen<SkillIdolGuiMenu> {
	/**
	 * Static and taken from SkillIdolGuiMenu, so every open screen of this type writes into the
	 * same map, and a later m_7856_ call replaces the entries put there before.
	 */
	private final static HashMap<String, Object> guistate = SkillIdolGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_the;
	ImageButton imagebutton_stat_strength;
	ImageButton imagebutton_stat_dexterity;
	ImageButton imagebutton_stat_wisdom;
	ImageButton imagebutton_stat_vitality;

	public SkillIdolGuiScreen(SkillIdolGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 150 by 180; the background blit and all button offsets assume these
		// values.
		this.f_97726_ = 150;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("iter_rpg:textures/screens/skill_idol_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn first so it sits behind the panel; m_280072_ runs last so its output lands over
		// everything super has drawn.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passing the panel size as both the drawn size and the texture size draws the whole image
		// once at 1:1, so the PNG is expected to be 150 by 180.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the player's container is closed and returning true keeps
		// the superclass from also handling it, while any other key falls through.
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
		// These coordinates carry no f_97735_/f_97736_ offset, unlike the buttons, so they are
		// relative to the panel. The three lines sit 14 px apart (131, 145, 159) and are
		// recomputed from the player each time. Colors are packed ARGB ints, negative because the
		// alpha byte is set.
		guiGraphics.m_280056_(f_96547_, CoinReturnStatProcedure.execute(entity), 7, 145, -13312, false);
		guiGraphics.m_280056_(f_96547_, XpReturnStatProcedure.execute(entity), 7, 159, -10027264, false);
		guiGraphics.m_280056_(f_96547_, StatDisplayLabelProcedure.execute(entity), 7, 131, -3355444, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 belongs to this text button. The packet is sent first, and the same id and position
		// are then passed to handleButtonAction on this side in the same click.
		this.button_the = Button.m_253074_(Component.m_237115_("gui.iter_rpg.skill_idol_gui.button_the"), e -> {
			IterRpgMod.PACKET_HANDLER.sendToServer(new SkillIdolGuiButtonMessage(0, x, y, z));
			SkillIdolGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 152, 40, 20).m_253136_();
		guistate.put("button:button_the", this.button_the);
		this.m_142416_(this.button_the);
		// ImageButton reads a 20 by 40 texture: the normal frame at v 0 and the second frame 20 px
		// lower. The four stat buttons form a diamond centered on x 75, half the 150 px width (65
		// + 20 / 2). Strength at 39 and dexterity at 91 share row 54, 26 px either side of 65,
		// with wisdom above at row 40 and vitality below at row 68.
		this.imagebutton_stat_strength = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 54, 20, 20, 0, 0, 20, new ResourceLocation("iter_rpg:textures/screens/atlas/imagebutton_stat_strength.png"), 20, 40, e -> {
			IterRpgMod.PACKET_HANDLER.sendToServer(new SkillIdolGuiButtonMessage(1, x, y, z));
			SkillIdolGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_stat_strength", this.imagebutton_stat_strength);
		this.m_142416_(this.imagebutton_stat_strength);
		this.imagebutton_stat_dexterity = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 54, 20, 20, 0, 0, 20, new ResourceLocation("iter_rpg:textures/screens/atlas/imagebutton_stat_dexterity.png"), 20, 40, e -> {
			IterRpgMod.PACKET_HANDLER.sendToServer(new SkillIdolGuiButtonMessage(2, x, y, z));
			SkillIdolGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_stat_dexterity", this.imagebutton_stat_dexterity);
		this.m_142416_(this.imagebutton_stat_dexterity);
		this.imagebutton_stat_wisdom = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 40, 20, 20, 0, 0, 20, new ResourceLocation("iter_rpg:textures/screens/atlas/imagebutton_stat_wisdom.png"), 20, 40, e -> {
			IterRpgMod.PACKET_HANDLER.sendToServer(new SkillIdolGuiButtonMessage(3, x, y, z));
			SkillIdolGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_stat_wisdom", this.imagebutton_stat_wisdom);
		this.m_142416_(this.imagebutton_stat_wisdom);
		this.imagebutton_stat_vitality = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 68, 20, 20, 0, 0, 20, new ResourceLocation("iter_rpg:textures/screens/atlas/imagebutton_stat_vitality.png"), 20, 40, e -> {
			IterRpgMod.PACKET_HANDLER.sendToServer(new SkillIdolGuiButtonMessage(4, x, y, z));
			SkillIdolGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_stat_vitality", this.imagebutton_stat_vitality);
		this.m_142416_(this.imagebutton_stat_vitality);
	}
}
