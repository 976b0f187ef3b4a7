// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.LevelData: a level's time and game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();

	default GameRules getGameRules() {
		return m_5470_();
	}

	long m_6793_();

	long m_6792_();

	boolean m_6533_();

	boolean m_6534_();
}
