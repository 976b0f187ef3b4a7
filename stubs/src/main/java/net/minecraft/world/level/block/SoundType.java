// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType: the block sound kinds (sounds are plain).
package net.minecraft.world.level.block;

/**
 * These hold no sounds, volume or pitch, unlike Minecraft's SoundType.
 */
public class SoundType {
	public static final SoundType f_56736_ = new SoundType();
	public static final SoundType f_56739_ = new SoundType();
	public static final SoundType f_56740_ = new SoundType();
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
	public static final SoundType f_56744_ = new SoundType();
	public static final SoundType f_56745_ = new SoundType();
	public static final SoundType f_154659_ = new SoundType();

	private SoundType() {
	}
}
