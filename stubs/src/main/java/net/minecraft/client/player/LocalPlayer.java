// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer: the client's player; closing a container also closes its screen (which calls the menu's removed) as the real client does.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	// *host*: run after the client closes a container (where the real client would tell the server); null = nothing
	public static Consumer<LocalPlayer> hostOnCloseContainer;

	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	@Override
	public void m_6915_() {
		Minecraft mc = Minecraft.m_91087_();
		// Only a screen showing this menu is closed, while Minecraft always closes it.
		if (mc.f_91074_ == this && mc.f_91080_ instanceof MenuAccess<?> access && access.m_6262_() == this.f_36096_) {
			this.f_36096_ = this.f_36095_;
			mc.m_91152_(null);
		} else {
			super.m_6915_();
		}
		if (hostOnCloseContainer != null)
			hostOnCloseContainer.accept(this);
	}
}
