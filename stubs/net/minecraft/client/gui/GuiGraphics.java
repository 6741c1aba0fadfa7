// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;

public class GuiGraphics {
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) { graphics = image.createGraphics(); }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { graphics.setColor(new Color(color, true)); graphics.fillRect(x1, y1, x2 - x1, y2 - y1); }

    /**
     * Uses an AWT font and no shadow, unlike the game.
     */
    public void m_280488_(Font font, String text, int x, int y, int color) { graphics.setColor(new Color(color, true)); graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent()); }
}
