// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final Supplier<String> version;
    private final Predicate<String> clientAccepts, serverAccepts;
    private final Map<Class<?>, BiConsumer<Object, FriendlyByteBuf>> encoders = new HashMap<>();
    private final Map<Integer, BiConsumer<FriendlyByteBuf, NetworkEvent.Context>> receivers = new HashMap<>();
    private ServerPlayer player;

    public SimpleChannel(Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) { this.version = version; this.clientAccepts = clientAccepts; this.serverAccepts = serverAccepts; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        encoders.put(type, (message, buffer) -> { buffer.writeInt(id); encoder.accept(type.cast(message), buffer); });
        receivers.put(id, (buffer, context) -> handler.accept(decoder.apply(buffer), () -> context));
    }

    // Each side must accept the other's version.
    public boolean connect(ServerPlayer player, String clientVersion) {
        boolean accepted = serverAccepts.test(clientVersion) && clientAccepts.test(version.get());
        if (accepted) this.player = player;
        return accepted;
    }

    public void sendToServer(Object message) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        encoders.get(message.getClass()).accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(player);
        // Decodes and handles the message in the same call and runs queued work at once; Forge
        // sends it over the connection and runs work on the server thread.
        receivers.get(buffer.flip().readInt()).accept(buffer, context);
        context.work().forEach(Runnable::run);
    }
}
