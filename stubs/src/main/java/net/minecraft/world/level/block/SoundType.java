// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.SoundType: block sounds (sounds are plain; volume and pitch are kept).
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F);
	public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_56746_ = new SoundType(1.0F, 1.0F);
	public static final SoundType f_154659_ = new SoundType(1.0F, 1.0F);
	public final float f_56731_;
	public final float f_56732_;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	private SoundType(float volume, float pitch) {
		this(volume, pitch, null, null, null, null, null);
	}

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.f_56731_ = volume;
		this.f_56732_ = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

}
