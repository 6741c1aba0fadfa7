// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    public final String registry;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String registry) { this.registry = registry; }

    public static <B> DeferredRegister<B> create(String registry, String modid) { return new DeferredRegister<>(registry); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(supplier);
        entries.add(object);
        return object;
    }

    /**
     * Only lists itself on the bus; Forge fills entries on its registry event.
     */
    public void register(IEventBus bus) { bus.registers.add(this); }
    public void createEntries() { entries.forEach(RegistryObject::create); }
}
