/*
 * During client setup, binds each menu type from IterRpgModMenus to the constructor of its screen
 * class, so that when the server opens one of these menus the client builds the matching screen.
 * Only the physical client loads this class.
 */
package net.bralano.iterrpg.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.bralano.iterrpg.client.gui.CoinPouchGuiScreen;
import net.bralano.iterrpg.client.gui.CollectorGUIScreen;
import net.bralano.iterrpg.client.gui.ElementalControllerGuiScreen;
import net.bralano.iterrpg.client.gui.GnawerGuiScreen;
import net.bralano.iterrpg.client.gui.SkillIdolGuiScreen;
import net.bralano.iterrpg.client.gui.TradingScreenScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IterRpgModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup can run in parallel with other mods, so the binding is queued for the main
		// thread; registries are filled by then, so each get() returns its menu type.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(IterRpgModMenus.SKILL_IDOL_GUI.get(), SkillIdolGuiScreen::new);
			MenuScreens.m_96206_(IterRpgModMenus.COIN_POUCH_GUI.get(), CoinPouchGuiScreen::new);
			MenuScreens.m_96206_(IterRpgModMenus.TRADING_SCREEN.get(), TradingScreenScreen::new);
			MenuScreens.m_96206_(IterRpgModMenus.ELEMENTAL_CONTROLLER_GUI.get(), ElementalControllerGuiScreen::new);
			MenuScreens.m_96206_(IterRpgModMenus.GNAWER_GUI.get(), GnawerGuiScreen::new);
			MenuScreens.m_96206_(IterRpgModMenus.COLLECTOR_GUI.get(), CollectorGUIScreen::new);
		});
	}
}
