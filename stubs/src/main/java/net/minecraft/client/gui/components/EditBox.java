// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.EditBox: keeps its text, cursor, max length, filter, responder and suggestion; drawing is plain.
package net.minecraft.client.gui.components;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private boolean isEditable = true;
	private String suggestion;
	private Component hint;
	private Consumer<String> responder;
	private Predicate<String> filter = Objects::nonNull;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		this(font, x, y, width, height, null, message);
	}

	public EditBox(Font font, int x, int y, int width, int height, EditBox previous, Component message) {
		super(x, y, width, height, message);
		this.font = font;
		if (previous != null)
			m_94144_(previous.m_94155_());
	}

	public void m_94151_(Consumer<String> responder) {
		this.responder = responder;
	}

	public void m_94153_(Predicate<String> filter) {
		this.filter = filter;
	}

	public void m_94144_(String text) {
		if (filter.test(text)) {
			this.value = text.length() > maxLength ? text.substring(0, maxLength) : text;
			this.cursorPos = value.length();
			onValueChange(value);
		}
	}

	public String m_94155_() {
		return value;
	}

	public void m_94164_(String text) {
		String insert = text == null ? "" : text;
		int room = maxLength - value.length();
		if (insert.length() > room)
			insert = insert.substring(0, Math.max(0, room));
		String next = value.substring(0, cursorPos) + insert + value.substring(cursorPos);
		if (filter.test(next)) {
			this.value = next;
			m_94192_(cursorPos + insert.length());
			onValueChange(value);
		}
	}

	private void onValueChange(String text) {
		if (responder != null)
			responder.accept(text);
	}

	public void m_94192_(int pos) {
		this.cursorPos = Math.max(0, Math.min(value.length(), pos));
	}

	public int m_94207_() {
		return cursorPos;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength) {
			this.value = value.substring(0, maxLength);
			onValueChange(value);
		}
	}

	public void m_94186_(boolean editable) {
		this.isEditable = editable;
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	// *host*: the current suggestion text, or null
	public String hostSuggestion() {
		return suggestion;
	}

	public void m_257771_(Component hint) {
		this.hint = hint;
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if (!isEditable || !f_93623_ || !f_93624_)
			return false;
		m_94164_(Character.toString(codePoint));
		return true;
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!isEditable || !f_93623_ || !f_93624_)
			return false;
		if (keyCode == 259 && cursorPos > 0) {
			String next = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
			if (filter.test(next)) {
				this.value = next;
				m_94192_(cursorPos - 1);
				onValueChange(value);
			}
			return true;
		}
		return false;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.m_280056_(font, value, m_252754_() + 4, m_252907_() + (f_93619_ - 8) / 2, 14737632, true);
	}
}
