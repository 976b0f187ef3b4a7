// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component: text kept readable; translatable text is its key plus " arg" per argument (no language file).
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
	String getString();

	// getStyle
	Style m_7383_();

	// getSiblings
	List<Component> m_7360_();

	// plainCopy: this text without siblings
	MutableComponent m_6879_();

	// copy
	default MutableComponent m_6881_() {
		MutableComponent c = m_6879_();
		c.m_6270_(m_7383_());
		for (Component s : m_7360_())
			c.m_7220_(s.m_6881_());
		return c;
	}

	// literal
	static MutableComponent m_237113_(String text) {
		return MutableComponent.hostLiteral(text);
	}

	// translatable
	static MutableComponent m_237115_(String key) {
		return MutableComponent.hostTranslatable(key, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	// translatable(key, args)
	static MutableComponent m_237110_(String key, Object... args) {
		return MutableComponent.hostTranslatable(key, args);
	}

}
