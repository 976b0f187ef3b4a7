// Stand-in for Minecraft 1.20.1's net.minecraft.world.DifficultyInstance: the local difficulty, computed as vanilla does.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;
	private final float effectiveDifficulty;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		this.base = base;
		this.effectiveDifficulty = calculate(base, levelTime, chunkInhabitedTime, moonBrightness);
	}

	private static float calculate(Difficulty d, long levelTime, long inhabited, float moon) {
		if (d == Difficulty.PEACEFUL)
			return 0.0F;
		boolean hard = d == Difficulty.HARD;
		float f = 0.75F;
		float time = Math.max(0.0F, Math.min(1.0F, ((float) levelTime + -72000.0F) / 1440000.0F)) * 0.25F;
		f += time;
		float local = 0.0F;
		local += Math.max(0.0F, Math.min(1.0F, (float) inhabited / 3600000.0F)) * (hard ? 1.0F : 0.75F);
		local += Math.max(0.0F, Math.min(time, moon * 0.25F));
		if (d == Difficulty.EASY)
			local *= 0.5F;
		f += local;
		return (float) d.m_19028_() * f;
	}

}
