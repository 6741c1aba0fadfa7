// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height, message); this.onPress = onPress; }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(0, 0, 150, 20, message, onPress)); }

    @Override public void onClick() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) { return new Builder(new Button(x, y, width, height, button.message, button.onPress)); }
        /**
         * Drops the tooltip; the game's builder keeps it.
         */
        public Builder m_257505_(Tooltip tooltip) { return this; }
        public Button m_253136_() { return button; }
    }
}
