// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.registries.DeferredRegister;

public class IEventBus {
    public final List<DeferredRegister<?>> registers = new ArrayList<>();
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
    /**
     * All listeners get every event; Forge matches type.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
