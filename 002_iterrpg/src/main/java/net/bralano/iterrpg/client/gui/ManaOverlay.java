/*
 * Draws a vertical mana bar and two text labels on the client HUD, to the left of and above the
 * screen centre. It handles the pre-render overlay event, sets blending and related render state,
 * and draws an empty bar texture. It then stacks up to eight cell textures on the bar and restores
 * the render state afterwards. Which cells appear, and whether anything is drawn at all, is
 * decided by the ShowManabarCondition and ManaCell1 to ManaCell16 procedures, each called with the
 * local player.
 */
package net.bralano.iterrpg.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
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
import net.bralano.iterrpg.procedures.ShowManabarConditionProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ManaOverlay {

	/**
	 * Forge finds this static handler through the client-only EventBusSubscriber on the class, so
	 * it is registered without any explicit call.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// The Pre event fires once for each overlay element type; accepting only ALL keeps the bar
		// from being drawn once per element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// Every draw below is placed as an offset from this half-width, half-height point. For
			// w = 854 and h = 480, posX is 427 and posY is 240, so the bar's x is 427 - 207 = 220.
			int posX = w / 2;
			int posY = h / 2;
			Level world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// entity is null when there is no local player; world, x, y and z then keep their
			// defaults, and null is what the procedures receive.
			Player entity = Minecraft.m_91087_().f_91074_;
			if (entity != null) {
				world = entity.f_19853_;
				x = entity.m_20185_();
				y = entity.m_20186_();
				z = entity.m_20189_();
			}
			RenderSystem.m_69465_();
			// This toggle is set to false here and set back to true after drawing, whether or not
			// the bar was shown.
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			// SRC_ALPHA with ONE_MINUS_SRC_ALPHA blends colour by the texture's alpha, so
			// transparent pixels in the bar images leave the HUD beneath visible.
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.m_157429_(1, 1, 1, 1);
			// Everything drawn, labels included, depends on this check; the state changes above
			// and the reset after the block run in both cases.
			if (ShowManabarConditionProcedure.execute(entity)) {
				// The empty bar is drawn first, so every cell texture drawn after it lands on top
				// of it.
				RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/manabar_empty.png"));
				Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 108, 0, 0, 7, 67, 7, 67);
				// Cells come in pairs that share one slot: the odd-numbered procedure draws
				// mana_half and the even-numbered one draws mana_full at the same offset. Because
				// the full texture is drawn second, it covers the half texture when both
				// procedures return true. Slots climb by 8 from posY - 52 (cells 1 and 2) to posY
				// - 108 (cells 15 and 16), which is the same top offset used for the empty bar.
				if (ManaCell1Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 52, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell2Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 52, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell3Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 60, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell4Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 60, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell5Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 68, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell6Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 68, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell7Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 76, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell8Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 76, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell9Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 84, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell10Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 84, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell11Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 92, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell12Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 92, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell13Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 100, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell14Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 100, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell15Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_half.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 108, 0, 0, 7, 11, 7, 11);
				}
				if (ManaCell16Procedure.execute(entity)) {
					RenderSystem.m_157456_(0, new ResourceLocation("iter_rpg:textures/screens/mana_full.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 207, posY - 108, 0, 0, 7, 11, 7, 11);
				}
				// The two labels bracket the bar vertically: this one sits at posY - 39, just
				// below the lowest cell slot, and the next one at posY - 119, above the top slot.
				// Their text comes from translation keys, and both use the same colour value.
				Minecraft.m_91087_().f_91062_.m_92889_(event.getMatrixStack(), new TranslatableComponent("gui.iter_rpg.mana.label_varintegermana"), posX - 211, posY - 39, -16750900);
				Minecraft.m_91087_().f_91062_.m_92889_(event.getMatrixStack(), new TranslatableComponent("gui.iter_rpg.mana.label_varintegermaxmana"), posX - 212, posY - 119, -16750900);
			}
			// This undoes the render state set before drawing, and the colour call repeats the one
			// made before drawing with the same 1, 1, 1, 1 arguments.
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1, 1, 1, 1);
		}
	}
}
