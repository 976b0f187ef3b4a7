// Stand-in for Forge's net.minecraftforge.common.util.FakePlayer: a ServerPlayer that is in no player list and gets no messages.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile name) {
		super(level.m_7654_(), level, name);
	}

	public void m_5661_(Component chatComponent, boolean actionBar) {
	}

	public void m_213846_(Component component) {
	}
}
