// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

/**
 * Takes null elements, which the game's list rejects.
 */
public class NonNullList<E> extends ArrayList<E> {
    private final E fill;

    private NonNullList(int size, E fill) { super(Collections.nCopies(size, fill)); this.fill = fill; }

    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(size, fill); }

    @Override public void clear() { replaceAll(item -> fill); }
}
