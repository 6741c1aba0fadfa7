// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    /**
     * Stores any object as is; the game's tag takes only Tag values.
     */
    public void put(String key, Object value) { tags.put(key, value); }
    public Object get(String key) { return tags.get(key); }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public void m_128382_(String key, byte[] value) { tags.put(key, value); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public byte[] m_128463_(String key) { return tags.get(key) instanceof byte[] bytes ? bytes : new byte[0]; }
}
