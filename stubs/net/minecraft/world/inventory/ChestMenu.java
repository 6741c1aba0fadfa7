// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    public final SimpleContainer container;

    private ChestMenu(SimpleContainer container) { this.container = container; }

    /**
     * Ignores the id and the inventory and adds no slots.
     */
    public static ChestMenu m_39237_(int id, Inventory inventory, SimpleContainer container) { return new ChestMenu(container); }

    @Override public boolean stillValid(Player player) { return container.m_6542_(player); }
}
