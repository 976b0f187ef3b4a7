/*
 * Plays the flail's chain hit sound at a position, whether called on the server or the client.
 */
package net.bralano.iterrpg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FlailPlaysoundProcedure {
	/**
	 * Plays the chain hit sound of the flail at x, y, z.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// On the server no player is excluded, so every nearby client hears the sound.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.hit")), SoundSource.PLAYERS, 1, 1);
			} else {
				// On the client the sound plays only for this player; false means it plays with no
				// distance delay.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.hit")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
