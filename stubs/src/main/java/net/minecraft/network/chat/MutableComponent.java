// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent: text with appended siblings; getString joins them.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text) {
		this.text = String.valueOf(text);
	}

	public String getString() {
		StringBuilder b = new StringBuilder(text);
		for (Component s : siblings)
			b.append(s.getString());
		return b.toString();
	}

	// append(Component)
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String toString() {
		return getString();
	}

	@Override
	public boolean equals(Object o) {
		// Literal and translatable text of one string compare equal here, unlike in Minecraft.
		return this == o || o instanceof MutableComponent c && text.equals(c.text) && siblings.equals(c.siblings);
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}
}
