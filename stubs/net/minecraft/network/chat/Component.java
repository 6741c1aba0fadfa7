// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;

public record Component(String text, boolean translatable) {
    /**
     * Filled by Game; Minecraft reads its loaded language files.
     */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237119_() { return m_237113_(""); }
    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
