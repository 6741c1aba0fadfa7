// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected int f_96543_, f_96544_;
    protected Font f_96547_;

    /**
     * Ignores the title, which the game's Screen keeps.
     */
    protected Screen(Component title) { }

    public void init(Minecraft minecraft, int width, int height) { f_96547_ = minecraft.font; f_96543_ = width; f_96544_ = height; m_169413_(); m_7856_(); }

    protected void m_7856_() { }
    protected void m_169413_() { widgets.clear(); }
    protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) if (widget.m_5953_(mouseX, mouseY)) { widgets.forEach(other -> other.focused = other == widget); widget.onClick(); return true; }
        return false;
    }

    public void m_86600_() { }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { widgets.forEach(widget -> widget.render(graphics)); }
    /**
     * Draws a flat fill here; the game draws a gradient.
     */
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xc0101010); }
    public boolean m_7043_() { return true; }
}
