/*
 * Carries one safe request from client to server: a block position, an action name (setup, unlock
 * or change) and two password strings. encode and decode handle the fields in the same order.
 * handle runs on the server's work queue and checks the sender and the block entity, then either
 * hands the safe to the sender as a menu or replies with a chat message.
 */
package com.torvotec;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record SafeActionPacket(BlockPos pos, String action, String first, String second) {
    /**
     * Field order and the 16 and 64 length caps must match decode exactly, or each later field is
     * read from the wrong bytes.
     */
    public static void encode(SafeActionPacket packet, FriendlyByteBuf buffer) {
        buffer.m_130064_(packet.pos);
        buffer.m_130072_(packet.action, 16);
        buffer.m_130072_(packet.first, 64);
        buffer.m_130072_(packet.second, 64);
    }

    public static SafeActionPacket decode(FriendlyByteBuf buffer) {
        return new SafeActionPacket(buffer.m_130135_(), buffer.m_130136_(16), buffer.m_130136_(64), buffer.m_130136_(64));
    }

    public static void handle(SafeActionPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            // Packets with no sending player in reach are dropped.
            if (sender == null || sender.m_9236_().f_46443_ || sender.m_20275_(packet.pos.m_123341_() + .5D, packet.pos.m_123342_() + .5D, packet.pos.m_123343_() + .5D) >= 64D) return;
            if (sender.m_9236_().m_7702_(packet.pos) instanceof SafeBlockEntity safe) {
                if (packet.action.equals("setup")) {
                    // The setPassword call is last, so it only replaces the salt and hash after
                    // the no-existing-password, owner and matching-fields checks all pass; it also
                    // rejects an empty or over-64-character password.
                    if (safe.hasPassword() || !safe.isOwner(sender) || !packet.first.equals(packet.second) || !safe.setPassword(packet.first)) {
                        sender.m_213846_(Component.m_237113_("Setup failed: only the owner can set a matching password."));
                    } else {
                        sender.m_5893_(safe);
                    }
                } else if (packet.action.equals("unlock")) {
                    if (safe.hasPassword() && safe.checkPassword(packet.first)) {
                        sender.m_5893_(safe);
                    } else {
                        sender.m_213846_(Component.m_237113_(safe.hasPassword() ? "Incorrect password." : "The owner must set the first password first."));
                    }
                } else if (packet.action.equals("change")) {
                    // Succeeds for any sender who gives the current password; with no password
                    // stored, checkPassword returns false and this fails. setPassword runs last,
                    // so a wrong current password leaves the stored hash alone.
                    if (safe.checkPassword(packet.first) && packet.second.length() > 0 && safe.setPassword(packet.second)) {
                        sender.m_213846_(Component.m_237113_("Password changed."));
                    } else {
                        sender.m_213846_(Component.m_237113_("Password change failed."));
                    }
                }
            }
        });
        // The queued work runs later, so the packet is marked handled before any check above has
        // run.
        context.setPacketHandled(true);
    }
}
