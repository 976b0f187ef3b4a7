/*
 * Registers the menu types behind the mod's container screens. Each type is built by
 * IForgeMenuType.create from a menu constructor taking a window id, the player inventory and an
 * extra-data buffer, which lets the server send data such as a block position with the open
 * request; IterRpgModScreens later pairs each type with its screen.
 */
package net.bralano.iterrpg.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.world.inventory.CoinPouchGuiMenu;
import net.bralano.iterrpg.world.inventory.CollectorGUIMenu;
import net.bralano.iterrpg.world.inventory.ElementalControllerGuiMenu;
import net.bralano.iterrpg.world.inventory.GnawerGuiMenu;
import net.bralano.iterrpg.world.inventory.SkillIdolGuiMenu;
import net.bralano.iterrpg.world.inventory.TradingScreenMenu;

public class IterRpgModMenus {
	/**
	 * The namespace comes from IterRpgMod.MODID, so these ids follow the mod id; nothing here is
	 * usable until the register is attached to the mod event bus.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, IterRpgMod.MODID);
	public static final RegistryObject<MenuType<SkillIdolGuiMenu>> SKILL_IDOL_GUI = REGISTRY.register("skill_idol_gui", () -> IForgeMenuType.create(SkillIdolGuiMenu::new));
	public static final RegistryObject<MenuType<CoinPouchGuiMenu>> COIN_POUCH_GUI = REGISTRY.register("coin_pouch_gui", () -> IForgeMenuType.create(CoinPouchGuiMenu::new));
	public static final RegistryObject<MenuType<TradingScreenMenu>> TRADING_SCREEN = REGISTRY.register("trading_screen", () -> IForgeMenuType.create(TradingScreenMenu::new));
	public static final RegistryObject<MenuType<ElementalControllerGuiMenu>> ELEMENTAL_CONTROLLER_GUI = REGISTRY.register("elemental_controller_gui", () -> IForgeMenuType.create(ElementalControllerGuiMenu::new));
	public static final RegistryObject<MenuType<GnawerGuiMenu>> GNAWER_GUI = REGISTRY.register("gnawer_gui", () -> IForgeMenuType.create(GnawerGuiMenu::new));
	public static final RegistryObject<MenuType<CollectorGUIMenu>> COLLECTOR_GUI = REGISTRY.register("collector_gui", () -> IForgeMenuType.create(CollectorGUIMenu::new));
}
