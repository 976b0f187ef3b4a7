// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.MutableComponent: literal or translatable text with siblings; getString joins them.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	private MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	// host: what Component.m_237113_ builds
	public static MutableComponent hostLiteral(String text) {
		return new MutableComponent(text == null ? "null" : text, null, null);
	}

	// host: what Component.m_237115_/m_237110_ builds
	public static MutableComponent hostTranslatable(String key, Object[] args) {
		return new MutableComponent(null, key, args == null ? new Object[0] : args);
	}

	// host: the translation key, or null for literal text
	public String hostKey() {
		return key;
	}

	private String ownText() {
		if (key == null)
			return text;
		StringBuilder b = new StringBuilder(key);
		for (Object a : args)
			b.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
		return b.toString();
	}

	public String getString() {
		StringBuilder b = new StringBuilder(ownText());
		for (Component s : siblings)
			b.append(s.getString());
		return b.toString();
	}

	public Style m_7383_() {
		return style;
	}

	public List<Component> m_7360_() {
		return siblings;
	}

	public MutableComponent m_6879_() {
		return new MutableComponent(text, key, args);
	}

	// setStyle
	public MutableComponent m_6270_(Style style) {
		this.style = style;
		return this;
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
		return this == o || o instanceof MutableComponent c && java.util.Objects.equals(text, c.text) && java.util.Objects.equals(key, c.key)
				&& Arrays.equals(args, c.args) && siblings.equals(c.siblings);
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}
}
