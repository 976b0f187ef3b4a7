// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.RecordItem (Forge 47 constructors): the disc's sound, comparator value and length kept.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
	/**
	 * No getters for these, unlike vanilla.
	 */
	private final int analogOutput;
	private final Supplier<SoundEvent> sound;
	private final int lengthInTicks;

	public RecordItem(int analogOutput, SoundEvent sound, Item.Properties properties, int lengthInSeconds) {
		this(analogOutput, () -> sound, properties, lengthInSeconds * 20);
	}

	// Forge: the sound is looked up lazily
	public RecordItem(int analogOutput, Supplier<SoundEvent> sound, Item.Properties properties, int lengthInTicks) {
		super(properties);
		this.analogOutput = analogOutput;
		this.sound = sound;
		this.lengthInTicks = lengthInTicks;
	}

}
