// Stand-in for Minecraft's client, the Minecraft class.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    /**
     * The size is fixed here; the game uses the scaled window size.
     */
    public final int width = 400, height = 240;
    public Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, width, height); }
}
