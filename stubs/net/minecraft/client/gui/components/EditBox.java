// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    public String suggestion;
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); this.font = font; }

    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
    public void m_94167_(String suggestion) { this.suggestion = suggestion; }
    public String m_94155_() { return value; }
    /**
     * Appends and cuts to maxLength; the game inserts at the cursor and filters characters.
     */
    public void insertText(String text) { value = (value + text).substring(0, Math.min(maxLength, value.length() + text.length())); }

    @Override public void render(GuiGraphics graphics) {
        graphics.m_280509_(x, y, x + width, y + height, 0xff000000);
        graphics.m_280488_(font, value.isEmpty() && suggestion != null ? suggestion : value, x + 4, y + 6, value.isEmpty() ? 0xff808080 : 0xffe0e0e0);
    }
}
