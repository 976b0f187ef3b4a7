/*
 * Draws a vertical mana bar on the left side of the HUD on each GUI render pass, before the rest
 * of the GUI is drawn, for the local player. Every position is an offset from posX and posY, which
 * are half the window's width and height, so the bar keeps its place relative to the screen
 * centre. The handler sets the render state first, then draws the empty bar background. Sixteen
 * cell procedures decide which of eight stacked slots get a half or full texture, and the labels
 * and mana values are drawn after that. The render state is restored at the end whether or not the
 * bar was shown.
 */
package net.bralano.iterrpg.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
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

@Mod.EventBusSubscriber({Dist.CLIENT})
public class ManaOverlay {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
            // Integer halving rounds down; for a 480 by 270 window posX is 240 and posY is 135, so
            // the bar background lands at x 33, y 28.
            int w = event.getWindow().m_85445_();
            int h = event.getWindow().m_85446_();
            int posX = w / 2;
            int posY = h / 2;
            Level world = null;
            double x = 0;
            double y = 0;
            double z = 0;
            // When there is no local player, entity stays null and world, x, y and z keep their
            // defaults; the null is still handed to every procedure below.
            Player entity = Minecraft.m_91087_().f_91074_;
            if (entity != null) {
                world = entity.m_9236_();
                x = entity.m_20185_();
                y = entity.m_20186_();
                z = entity.m_20189_();
            }
            // Depth testing and depth writes are turned off so the flat HUD textures draw over
            // whatever is already on screen and leave the depth buffer untouched.
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            RenderSystem.setShader(GameRenderer::m_172817_);
            // Colour is blended by source alpha, while the alpha channel takes the source alpha as
            // is (factors ONE and ZERO).
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            RenderSystem.setShaderColor(1, 1, 1, 1);
            // If this check fails nothing is drawn at all, but the render state restore below
            // still runs.
            if (ShowManabarConditionProcedure.execute(entity)) {
                // The region and texture size are both 7 by 67, so the whole image is drawn once
                // at 1:1 scale.
                event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/manabar_empty.png"), posX - 207, posY - 107, 0, 0, 7, 67, 7, 67);
                // Each slot is drawn half-filled by the odd cell and fully filled by the even cell
                if (ManaCell1Procedure.execute(entity)) {
    	// The lowest slot sits at posY - 52; with posY 135 it covers y 83 to 93, inside the
    	// background's y 28 to 94.
    	event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 52, 0, 0, 7, 11, 7, 11);
    }
                // This full texture is drawn after the half texture at the same spot, so it covers
                // it when both cells are true.
                if (ManaCell2Procedure.execute(entity)) {
                	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 52, 0, 0, 7, 11, 7, 11);
                	  }
                if (ManaCell3Procedure.execute(entity)) {
               	   // Slots step up by 8 pixels while each texture is 11 tall, so neighbouring
               	   // slots overlap by 3 pixels and the higher slot, drawn later, sits on top.
               	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 60, 0, 0, 7, 11, 7, 11);
               	  }
                if (ManaCell4Procedure.execute(entity)) {
             	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 60, 0, 0, 7, 11, 7, 11);
             	  }
                if (ManaCell5Procedure.execute(entity)) {
           	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 68, 0, 0, 7, 11, 7, 11);
           	  }
                if (ManaCell6Procedure.execute(entity)) {
         	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 68, 0, 0, 7, 11, 7, 11);
         	  }
                if (ManaCell7Procedure.execute(entity)) {
       	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 76, 0, 0, 7, 11, 7, 11);
       	  }
                if (ManaCell8Procedure.execute(entity)) {
     	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 76, 0, 0, 7, 11, 7, 11);
     	  }
                if (ManaCell9Procedure.execute(entity)) {
   	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 84, 0, 0, 7, 11, 7, 11);
   	  }
                if (ManaCell10Procedure.execute(entity)) {
   	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 84, 0, 0, 7, 11, 7, 11);
   	  }
                if (ManaCell11Procedure.execute(entity)) {
  	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 92, 0, 0, 7, 11, 7, 11);
  	  }
                if (ManaCell12Procedure.execute(entity)) {
  	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 92, 0, 0, 7, 11, 7, 11);
  	  }
                if (ManaCell13Procedure.execute(entity)) {
  	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 100, 0, 0, 7, 11, 7, 11);
  	  }
                if (ManaCell14Procedure.execute(entity)) {
  	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 100, 0, 0, 7, 11, 7, 11);
  	  }
                if (ManaCell15Procedure.execute(entity)) {
  	   // The top slot at posY - 108 begins one pixel above the background's top edge at posY -
  	   // 107.
  	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_half.png"), posX - 207, posY - 108, 0, 0, 7, 11, 7, 11);
  	  }
                if (ManaCell16Procedure.execute(entity)) {
  	   event.getGuiGraphics().m_280163_(new ResourceLocation("iter_rpg:textures/screens/mana_full.png"), posX - 207, posY - 108, 0, 0, 7, 11, 7, 11);
  	  }
                // Labels use translation keys, so their text comes from the language files. The
                // mana label sits below the bar and the max mana label sits above it.
                event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.iter_rpg.mana.label_mana"), posX - 212, posY - 40, -16737844, false);
                event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.iter_rpg.mana.label_max_mana"), posX - 211, posY - 119, -16737844, false);
                // The current and max values are drawn on the same rows as their labels, just to
                // their right, in colour -1, which is opaque white as a packed ARGB int.
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ManaDisplayProcedure.execute(entity), posX - 184, posY - 40, -1, false);
                event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, MaxManaDisplayProcedure.execute(entity), posX - 161, posY - 119, -1, false);
            }
            // Depth, blend function, blend and shader colour are put back to their defaults so GUI
            // elements drawn after this handler are not affected by the settings above.
            RenderSystem.depthMask(true);
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
            RenderSystem.setShaderColor(1, 1, 1, 1);
    }
}
