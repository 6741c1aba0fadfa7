/*
 * Client screen for entering a safe's password in one of three modes: access (one field, with
 * unlock and first-setup buttons), setup (new and confirm fields) and change (current and new
 * fields, reached through the gear button). Each mode switch clears the widgets and runs init
 * again, so fields and buttons are rebuilt for the new mode and typed text is lost. Buttons send a
 * SafeActionPacket with the block position and the field contents. Rendering paints a framed panel
 * behind the widgets, then draws a gear icon over the gear button.
 */
package com.torvotec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class SafePasswordScreen extends Screen {
    private enum Mode { ACCESS, SETUP, CHANGE }
    private final BlockPos pos;
    /**
     * second is null until the first non-access layout is built, which is why every use checks it.
     */
    private EditBox first, second;
    private Button gearButton;
    private Mode mode = Mode.ACCESS;

    public SafePasswordScreen(BlockPos pos) {
        super(Component.m_237113_("Secure Safe"));
        this.pos = pos;
    }

    // Called only on the client, so a dedicated server never loads this class.
    public static void open(BlockPos pos) { Minecraft.m_91087_().m_91152_(new SafePasswordScreen(pos)); }

    @Override
    protected void m_7856_() {
        // The panel is 300 by 190 and centred; for a 480-wide screen, panelX is 90 and the fields
        // start at x 130.
        int panelX = (f_96543_ - 300) / 2;
        int left = panelX + 40;
        int top = (f_96544_ - 190) / 2;
        gearButton = Button.m_253074_(Component.m_237119_(), b -> {
            // Only CHANGE maps back to ACCESS, so pressing the gear from setup also goes to
            // change.
            mode = mode == Mode.CHANGE ? Mode.ACCESS : Mode.CHANGE;
            m_169413_();
            m_7856_();
        }).m_252987_(panelX + 264, top + 8, 24, 22).m_257505_(Tooltip.m_257550_(Component.m_237113_("Change password"))).m_253136_();
        m_142416_(gearButton);

        // The single access field sits 10 pixels lower than the first field of the two-field
        // layouts.
        int firstY = top + (mode == Mode.ACCESS ? 82 : 72);
        first = new EditBox(f_96547_, left, firstY, 220, 20, Component.m_237113_("Password"));
        // The 64-character cap matches what setPassword accepts.
        first.m_94199_(64);
        first.m_94167_(mode == Mode.ACCESS ? "Password" : mode == Mode.SETUP ? "New password" : "Current password");
        m_142416_(first);

        if (mode != Mode.ACCESS) {
            second = new EditBox(f_96547_, left, top + 112, 220, 20, Component.m_237113_("New password"));
            second.m_94199_(64);
            second.m_94167_(mode == Mode.CHANGE ? "New password" : "Confirm password");
            m_142416_(second);
        }

        if (mode == Mode.ACCESS) {
            // Unlock sends an empty second string because the server's unlock path reads only the
            // first.
            m_142416_(Button.m_253074_(Component.m_237113_("Unlock"), b -> send("unlock", first.m_94155_(), ""))
                    .m_252987_(left, top + 132, 105, 20)
                    .m_253136_());
            m_142416_(Button.m_253074_(Component.m_237113_("First setup"), b -> {
                mode = Mode.SETUP;
                m_169413_();
                m_7856_();
            })
                    .m_252987_(left + 115, top + 132, 105, 20)
                    .m_253136_());
        } else if (mode == Mode.SETUP) {
            m_142416_(Button.m_253074_(Component.m_237113_("Save password"), b -> send("setup", first.m_94155_(), second.m_94155_()))
                    .m_252987_(left, top + 152, 220, 20)
                    .m_253136_());
        } else {
            m_142416_(Button.m_253074_(Component.m_237113_("Update password"), b -> send("change", first.m_94155_(), second.m_94155_()))
                    .m_252987_(left, top + 152, 220, 20)
                    .m_253136_());
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The hint set in init is cleared once a box is clicked and is not restored.
        if (first != null && first.m_5953_(mouseX, mouseY)) first.m_94167_(null);
        if (second != null && second.m_5953_(mouseX, mouseY)) second.m_94167_(null);
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // Checking focus each tick also clears the hint when a box gains focus without a click.
        if (first != null && first.m_93696_()) first.m_94167_(null);
        if (second != null && second.m_93696_()) second.m_94167_(null);
    }

    private void send(String action, String a, String b) {
        TorvoTecMod.CHANNEL.sendToServer(new SafeActionPacket(pos, action, a, b));
        // Change keeps the screen open; setup and unlock close it right after sending, before any
        // server reply.
        if (action.equals("setup") || action.equals("unlock")) m_7379_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        int x = (f_96543_ - 300) / 2;
        int y = (f_96544_ - 190) / 2;

        // Each fill sits inside the previous one, building outline, border, inner panel and header
        // strip from the outside in, on the same centred 300 by 190 panel as init.
        graphics.m_280509_(x - 3, y - 3, x + 303, y + 193, 0xb0000000);
        graphics.m_280509_(x - 2, y - 2, x + 302, y + 192, 0xff17191b);
        graphics.m_280509_(x, y, x + 300, y + 190, 0xffc39a43);
        graphics.m_280509_(x + 2, y + 2, x + 298, y + 188, 0xff34383a);
        graphics.m_280509_(x + 4, y + 4, x + 296, y + 186, 0xff171a1c);
        graphics.m_280509_(x + 7, y + 7, x + 293, y + 34, 0xff282d30);
        graphics.m_280509_(x + 10, y + 33, x + 290, y + 34, 0xff9a762f);
        graphics.m_280509_(x + 10, y + 35, x + 290, y + 36, 0xff484134);
        graphics.m_280509_(x + 8, y + 8, x + 11, y + 11, 0xffe0b75a);
        graphics.m_280509_(x + 289, y + 8, x + 292, y + 11, 0xffe0b75a);
        graphics.m_280509_(x + 8, y + 179, x + 11, y + 182, 0xffe0b75a);
        graphics.m_280509_(x + 289, y + 179, x + 292, y + 182, 0xffe0b75a);
        graphics.m_280488_(f_96547_, "SECURE SAFE", x + 15, y + 14, 0xffffd36a);
        String hint = switch (mode) {
            case ACCESS -> "ENTER YOUR ACCESS CODE";
            case SETUP -> "CREATE YOUR SAFE ACCESS CODE";
            case CHANGE -> "VERIFY YOUR CURRENT CODE";
        };
        graphics.m_280488_(f_96547_, hint, x + 15, y + 44, 0xffd1d1cc);

        int left = x + 40;
        if (mode == Mode.ACCESS) {
            drawFieldFrame(graphics, left, y + 82);
            graphics.m_280488_(f_96547_, "PASSWORD", left, y + 69, 0xffc9a24a);
            drawButtonFrame(graphics, left, y + 132, 105, 20);
            drawButtonFrame(graphics, left + 115, y + 132, 105, 20);
        } else {
            drawFieldFrame(graphics, left, y + 72);
            drawFieldFrame(graphics, left, y + 112);
            graphics.m_280488_(f_96547_, mode == Mode.SETUP ? "NEW PASSWORD" : "CURRENT PASSWORD", left, y + 59, 0xffc9a24a);
            // The label for the second box is drawn only while that box is empty and unfocused, so
            // it never overlaps typed text.
            if (second != null && !second.m_93696_() && second.m_94155_().isEmpty()) {
                graphics.m_280488_(f_96547_, mode == Mode.SETUP ? "CONFIRM PASSWORD" : "NEW PASSWORD", left, y + 99, 0xffc9a24a);
            }
            drawButtonFrame(graphics, left, y + 152, 220, 20);
        }

        // Widgets are drawn after the frames, so the frames stay behind them, and the gear is
        // drawn last so it lies over its button.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        drawGear(graphics);
    }

    private void drawFieldFrame(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x - 2, y - 2, x + 222, y + 22, 0xff9b762f);
        graphics.m_280509_(x, y, x + 220, y + 20, 0xff090b0c);
    }

    private void drawButtonFrame(GuiGraphics graphics, int x, int y, int w, int h) {
        graphics.m_280509_(x - 1, y - 1, x + w + 1, y + h + 1, 0xff9b762f);
    }

    private void drawGear(GuiGraphics graphics) {
        // The gear is centred on its button; with the button at panelX + 264 and width 24, cx is
        // panelX + 276.
        int cx = gearButton.m_252754_() + gearButton.m_5711_() / 2;
        int cy = gearButton.m_252907_() + gearButton.m_93694_() / 2;
        int gold = 0xffffd36a;
        int dark = 0xff303030;
        graphics.m_280509_(cx - 2, cy - 7, cx + 2, cy - 4, gold);
        graphics.m_280509_(cx - 2, cy + 4, cx + 2, cy + 7, gold);
        graphics.m_280509_(cx - 7, cy - 2, cx - 4, cy + 2, gold);
        graphics.m_280509_(cx + 4, cy - 2, cx + 7, cy + 2, gold);
        graphics.m_280509_(cx - 5, cy - 5, cx - 3, cy - 3, gold);
        graphics.m_280509_(cx + 3, cy - 5, cx + 5, cy - 3, gold);
        graphics.m_280509_(cx - 5, cy + 3, cx - 3, cy + 5, gold);
        graphics.m_280509_(cx + 3, cy + 3, cx + 5, cy + 5, gold);
        graphics.m_280509_(cx - 3, cy - 3, cx + 3, cy + 3, gold);
        graphics.m_280509_(cx - 1, cy - 1, cx + 1, cy + 1, dark);
    }

    @Override public boolean m_7043_() { return false; }
}
