/*
 * Drives a Game session through scripted player actions and checks the text it answers. Every test
 * starts with Alex placing a safe at 0 64 1. The tests then cover registration, ownership, the
 * password screen, the packet codec and handler, first setup, unlocking, password changes, the
 * menu's slots and reach, and saving and loading. The helpers replay fixed click coordinates, so
 * they depend on where the screen puts its widgets. safe() reads the block entity from the server
 * level.
 */
package com.torvotec;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.*;

import org.junit.jupiter.api.*;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionResult;
import net.minecraftforge.network.NetworkEvent;

class SafeTest {
    /**
     * These are click points for the setup button and the gear toggle on the 400 by 240 screen;
     * moving those widgets breaks every test that uses them.
     */
    private static final String SETUP = "click 257 167", GEAR = "click 326 44";
    /**
     * Each test gets a new Game, but the mod registration in Game's static block runs only once
     * per JVM.
     */
    private final Game game = new Game();

    @BeforeEach
    void place() throws Exception { play("as Alex", "place 0 64 1"); }

    private String play(String... actions) throws Exception {
        String out = "";
        for (String action : actions) out += game.run(action);
        return out;
    }

    private String send(String mode, String first, String second) throws Exception {
        // Each field is clicked before typing into it, because the type action writes only into
        // the focused box; the last click submits the form.
        return play("use 0 64 1", mode, "click 200 107", "type " + first, "click 200 147", "type " + second, "click 200 187");
    }

    private String unlock(String password) throws Exception { return play("use 0 64 1", "click 200 117", "type " + password, "click 142 167"); }

    private SafeBlockEntity safe() { return (SafeBlockEntity) game.server.m_7702_(new BlockPos(0, 64, 1)); }

    @Test
    void loadRegistersTheSafeAndAcceptsOnlyVersionOne() {
        assertTrue(TorvoTecMod.SAFE_ENTITY.get().validBlocks().contains(TorvoTecMod.SAFE.get()));
        assertFalse(TorvoTecMod.CHANNEL.connect(game.player, "2"));
    }

    @Test
    void placingMakesThePlacerTheOwnerForGood() {
        // A later setOwner must not replace the placer, so the first owner stays the owner.
        safe().setOwner(UUID.randomUUID());
        assertTrue(safe().isOwner(game.player));
    }

    @Test
    void usingOpensOnlyThePromptAndOnlyOnTheClient() throws Exception {
        // The server level with null arguments must give CONSUME and open no screen; this works
        // only because use reads nothing but the level.
        assertEquals(InteractionResult.CONSUME, TorvoTecMod.SAFE.get().m_6227_(null, game.server, null, null, null, null));
        assertNull(Minecraft.m_91087_().screen);
        assertEquals("screen opens\n", play("use 0 64 1"));
    }

    @Test
    void screenGoesFromSetupToChangeAndBackAndDrawsTheGear() throws Exception {
        play("use 0 64 1", SETUP, GEAR);
        var screen = Minecraft.m_91087_().screen;
        assertEquals("Update password", screen.widgets.get(3).message.getString());
        play(GEAR);
        assertEquals("First setup", screen.widgets.get(3).message.getString());
        play("click 200 117");
        assertNull(((EditBox) screen.widgets.get(1)).suggestion);
        var image = new BufferedImage(400, 240, BufferedImage.TYPE_INT_ARGB);
        screen.m_88315_(new GuiGraphics(image), 0, 0, 0);
        assertEquals(0xffffd36a, image.getRGB(324, 44));
        // The screen must override Screen's default pause value of true.
        assertFalse(screen.m_7043_());
    }

    @Test
    void packetKeepsItsFieldsAndIsDroppedWithoutASender() {
        // Strings of 64 characters must survive an encode followed by a decode.
        var packet = new SafeActionPacket(new BlockPos(0, 64, 1), "unlock", "a".repeat(64), "b".repeat(64));
        var buffer = new FriendlyByteBuf();
        SafeActionPacket.encode(packet, buffer);
        assertEquals(packet, SafeActionPacket.decode(buffer.flip()));
        // With no sender, running the queued work must not throw, and the packet must still be
        // marked handled.
        var context = new NetworkEvent.Context(null);
        SafeActionPacket.handle(packet, () -> context);
        context.work().forEach(Runnable::run);
        assertTrue(context.handled()[0]);
    }

    @Test
    void firstSetupOnlyForTheOwnerWithAMatchingConfirmationOnce() throws Exception {
        String failed = " sees: Setup failed: only the owner can set a matching password.\n";
        play("as Bea");
        // Bea is not the owner, so her setup fails even though the two entries match.
        assertTrue(send(SETUP, "pw", "pw").contains("Bea" + failed));
        play("as Alex");
        assertTrue(send(SETUP, "pw", "px").contains(failed));
        assertTrue(send(SETUP, "pw", "pw").endsWith("menu opens: Secure Safe\n"));
        // A second setup fails once a password is set.
        assertTrue(send(SETUP, "pw", "pw").contains(failed));
        // Both an empty password and a 65-character password must be refused.
        assertFalse(safe().setPassword("") || safe().setPassword("a".repeat(65)));
    }

    @Test
    void unlockOpensOnlyWithTheRightPassword() throws Exception {
        assertTrue(unlock("pw").contains("The owner must set the first password first."));
        send(SETUP, "pw", "pw");
        assertTrue(unlock("px").contains("Incorrect password."));
        assertTrue(unlock("pw").endsWith("menu opens: Secure Safe\n"));
    }

    @Test
    void changeNeedsTheCurrentPasswordAndANewOne() throws Exception {
        send(SETUP, "pw", "pw");
        assertTrue(send(GEAR, "px", "new").contains("Password change failed."));
        assertTrue(send(GEAR, "pw", "").contains("Password change failed."));
        assertEquals("screen opens\nAlex sees: Password changed.\n", send(GEAR, "pw", "new"));
        assertTrue(unlock("pw").contains("Incorrect"));
    }

    @Test
    void menuUsesTheSafesSlotsWhileThePlayerIsNear() throws Exception {
        send(SETUP, "pw", "pw");
        // Putting 70 stone into slot 0 leaves 64, so the safe caps each stack at 64; taking 10
        // then leaves 54.
        assertEquals("slots: 0=64 stone\n", play("put 0 stone 70"));
        assertEquals("slots: 0=54 stone\n", play("take 0 10"));
        // Nine blocks away the menu fails its validity check and closes before the take runs.
        assertTrue(play("as Alex 9 64 1", "take 0 1").contains("menu closed"));
        assertFalse(unlock("pw").contains("menu"));
    }

    @Test
    void ownerPasswordAndItemsSurviveARestart() throws Exception {
        send(SETUP, "pw", "pw");
        play("put 3 dirt 5", "restart");
        // The menu opened before the restart is reported closed on the next action, and then the
        // unlock opens a new one.
        assertTrue(unlock("pw").matches("(?s)menu closed.*menu opens: Secure Safe\n"));
        // Taking 0 items changes nothing and only lists the slots, here the 5 dirt that were
        // restored.
        assertEquals("slots: 3=5 dirt\n", play("take 3 0"));
        assertTrue(safe().isOwner(game.player));
        byte[] salt = safe().save().m_128463_("PasswordSalt");
        // Setting a new password must produce a different salt.
        assertTrue(safe().setPassword("pw") && !Arrays.equals(salt, safe().save().m_128463_("PasswordSalt")));
        safe().m_142466_(new CompoundTag());
        // Loading an empty tag must clear both the owner and the password.
        assertFalse(safe().owner() != null || safe().hasPassword());
    }
}
