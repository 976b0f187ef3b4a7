// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft: the client singleton holding player, level, screen, font, particle engine and model set; host methods press keys and draw the HUD/screen into a GuiGraphics.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Gui f_91065_;
	/**
	 * The size and scale are fixed here, unlike Minecraft, which reads them from the real window.
	 */
	private final Window window = new Window(854, 480, 2.0);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

	private Minecraft() {
		this.f_91065_ = new ForgeGui(this);
	}

	public static synchronized Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	/**
	 * Null only clears the screen here, unlike Minecraft, which shows the title screen when there
	 * is no level and the death screen when the player is dead.
	 */
	public void m_91152_(Screen screen) {
		if (this.f_91080_ != null)
			this.f_91080_.m_7861_();
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public BlockEntityRenderDispatcher m_167982_() {
		return blockEntityRenderDispatcher;
	}

	// *host*: a key press as the keyboard handler does it: the open screen gets it first; else the key mappings are set and clicked; then InputEvent.Key (action 1) is posted unless the screen used it
	public void hostKeyPress(int keyCode) {
		if (f_91080_ != null) {
			if (f_91080_.m_7933_(keyCode, 0, 0))
				return;
		} else {
			InputConstants.Key key = InputConstants.Type.KEYSYM.m_84895_(keyCode);
			KeyMapping.m_90837_(key, true);
			KeyMapping.m_90835_(key);
		}
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, 0, 1, 0));
	}

	// *host*: draws the HUD: RenderGuiEvent.Pre, the registered overlays, RenderGuiEvent.Post; returns what was drawn
	public GuiGraphics hostRenderHud() {
		GuiGraphics g = new GuiGraphics(this);
		if (!MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, g, 0f))) {
			ForgeGui gui = f_91065_ instanceof ForgeGui fg ? fg : new ForgeGui(this);
			for (Map.Entry<String, IGuiOverlay> e : RegisterGuiOverlaysEvent.hostOverlays().entrySet())
				e.getValue().render(gui, g, 0f, window.m_85445_(), window.m_85446_());
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, g, 0f));
		}
		return g;
	}

	// *host*: draws the open screen (mouse at 0,0); returns what was drawn (empty if no screen)
	public GuiGraphics hostRenderScreen() {
		GuiGraphics g = new GuiGraphics(this);
		if (f_91080_ != null)
			f_91080_.m_88315_(g, 0, 0, 0f);
		return g;
	}
}
