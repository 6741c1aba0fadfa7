// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public record Context(ServerPlayer getSender, List<Runnable> work, boolean[] handled) {
        public Context(ServerPlayer sender) { this(sender, new ArrayList<>(), new boolean[1]); }

        /**
         * Only stores it; Forge submits it to the game thread.
         */
        public void enqueueWork(Runnable runnable) { work.add(runnable); }
        public void setPacketHandled(boolean value) { handled[0] = value; }
    }
}
