/*
 * Draws a vertical mana bar on the client before the GUI event's normal rendering. It first
 * centres coordinates on the window and sets blend and colour state. When
 * ShowManabarConditionProcedure accepts the local player, it layers a background strip, eight cell
 * slots and two text labels at fixed offsets left of centre. Sixteen cell procedures each decide
 * on their own whether a half or full texture goes into one of the eight slots. The state set
 * before drawing is set back afterwards whether or not the bar is shown.
 */
package net.bralano.iterrpg.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.procedures.ManaCell10Procedure;
import net.bralano.iterrpg.procedures.ManaCell11Procedure;
import net.bralano.iterrpg.procedures.ManaCell12Procedure;
import net.bralano.iterrpg.procedures.ManaCell13Procedure;
import net.bralano.iterrpg.procedures.ManaCell14Procedure;
import net.bralano.iterrpg.procedures.ManaCell15Procedure;
import net.bralano.iterrpg.procedures.ManaCell16Procedure;
import net.bralano.iterrpg.procedures.ManaCell1Procedure;
import net.bralano.iterrpg.procedures.ManaCell2Procedure;
import net.bralano.iterrpg.procedures.ManaCell3Procedure;
import net.bralano.iterrpg.procedures.ManaCell4Procedure;
import net.bralano.iterrpg.procedures.ManaCell5Procedure;
import net.bralano.iterrpg.procedures.ManaCell6Procedure;
import net.bralano.iterrpg.procedures.ManaCell7Procedure;
import net.bralano.iterrpg.procedures.ManaCell8Procedure;
import net.bralano.iterrpg.procedures.ManaCell9Procedure;
import net.bralano.iterrpg.procedures.ManaDisplayProcedure;
import net.bralano.iterrpg.procedures.MaxManaDisplayProcedure;
import net.bralano.iterrpg.procedures.ShowManabarConditionProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ManaOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Integer halving: a w of 855 and h of 480 give posX 427 and posY 240. Every offset below
		// is relative to that point.
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// May be null. The procedures below then receive that null unchanged.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// These calls pair with those after the drawing block. m_69458_ gets false here and true
		// at the end, and m_157429_ gets 1,1,1,1 both times, so the settings do not carry over
		// into later rendering.
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Colour is blended by source alpha, so transparent texels let what is behind show
		// through. The alpha channel keeps the source value (ONE, ZERO).
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		if (ShowManabarConditionProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/manabar_empty.png"));
			// Background strip 7 wide and 67 tall drawn at posY-108, so it spans posY-108 to
			// posY-41. The whole 7-by-67 texture is used.
			Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 108, 0, 0, 7, 67, 7, 67);
			if (ManaCell1Procedure.execute(entity)) {
				// Cells are 7 by 11 and sit 8 pixels apart, from posY-52 for the lowest up to
				// posY-108, so neighbours overlap by 3 pixels. In each pair, the odd-numbered
				// procedure draws the half texture and its even partner draws the full texture at
				// the same offset. When both pass, the full texture lands on top of the half.
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 52, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell3Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 60, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell4Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 60, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell5Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 68, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell6Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 68, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell7Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 76, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell8Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 76, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell9Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 84, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell10Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 84, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell11Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 92, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell12Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 92, 0, 0, 7, 11, 7, 11);
			}
			// Drawn out of numeric order but still after ManaCell1, which shares posY-52, so the
			// full texture still covers the half one there.
			if (ManaCell2Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 52, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell13Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 100, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell14Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 100, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell15Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 108, 0, 0, 7, 11, 7, 11);
			}
			if (ManaCell16Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY - 108, 0, 0, 7, 11, 7, 11);
			}
			// Current mana text at posY-40 sits just below the strip's bottom edge at posY-41, 4
			// pixels further left than the strip. -1 is passed as the colour value.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ManaDisplayProcedure.execute(entity), posX - 211, posY - 40, -1);
			// Maximum mana text at posY-119 sits above the strip's top edge at posY-108.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MaxManaDisplayProcedure.execute(entity), posX - 211, posY - 119, -1);
		}
		// Runs whether or not the bar was drawn, undoing the state set before the condition check.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
