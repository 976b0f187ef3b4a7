/*
 * Declares and registers a client key mapping, then turns presses of it into an armor set bonus
 * message sent to the server and the same action run locally.
 */
package net.bralano.iterrpg.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bralano.iterrpg.IterRpgMod;
import net.bralano.iterrpg.network.ArmorSetBonusKeyMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class IterRpgModKeyMappings {
	/**
	 * 86 is only the default key code; players can rebind it, and the listener reads the current
	 * binding.
	 */
	public static final KeyMapping ARMOR_SET_BONUS_KEY = new KeyMapping("key.iter_rpg.armor_set_bonus_key", 86, "key.categories.misc");

    @SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ARMOR_SET_BONUS_KEY);
	}

    /**
     * Key input fires on the Forge bus, while key mapping registration fires on the mod bus, so
     * this listener needs its own subscriber class.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
        @SubscribeEvent
		public static void onKeyInput(InputEvent.Key event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                if (event.getKey() == ARMOR_SET_BONUS_KEY.getKey().m_84873_() && event.getAction() == 1) {
            	    // The message goes to the server with arguments 0, 0, and pressAction is also
            	    // called locally with f_91074_ and the same values.
            	    IterRpgMod.PACKET_HANDLER.sendToServer(new ArmorSetBonusKeyMessage(0, 0));
                    ArmorSetBonusKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                }
            }
		}
	}
}
