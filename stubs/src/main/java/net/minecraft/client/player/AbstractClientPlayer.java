// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer: a Player living in a ClientLevel; skins are plain.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public final ClientLevel f_108545_;

	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		// This stub uses the origin and angle 0, not the level's spawn as in Minecraft.
		super(level, new BlockPos(0, 0, 0), 0.0F, profile);
		this.f_108545_ = level;
	}
}
