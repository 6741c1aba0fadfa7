// Stand-in for Minecraft's SimpleContainer: only the members a subclass fills in.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class SimpleContainer {
    /**
     * Ignores size; the game's SimpleContainer makes that many empty slots.
     */
    protected SimpleContainer(int size) { }

    public abstract int m_6643_();
    public abstract boolean m_7983_();
    public abstract ItemStack m_8020_(int slot);
    public abstract ItemStack m_7407_(int slot, int amount);
    public abstract ItemStack m_8016_(int slot);
    public abstract void m_6836_(int slot, ItemStack stack);
    public abstract void m_6596_();
    public abstract boolean m_6542_(Player player);
    public abstract void m_6211_();
    public int m_6893_() { return 64; }
}
