// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.NoteBlockInstrument: note block sounds (sounds are plain).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

/**
 * Lacks the game's mob head instruments, such as zombie and skeleton.
 */
public enum NoteBlockInstrument implements StringRepresentable {
	HARP("harp"), BASEDRUM("basedrum"), SNARE("snare"), HAT("hat"), BASS("bass"), FLUTE("flute"), BELL("bell"), GUITAR("guitar"),
	CHIME("chime"), XYLOPHONE("xylophone"), IRON_XYLOPHONE("iron_xylophone"), COW_BELL("cow_bell"), DIDGERIDOO("didgeridoo"),
	BIT("bit"), BANJO("banjo"), PLING("pling");

	private final String name;

	NoteBlockInstrument(String name) {
		this.name = name;
	}

	@Override
	public String m_7912_() {
		return name;
	}
}
