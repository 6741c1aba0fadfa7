// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

/**
 * Has only stillValid; the game's menu also holds slots.
 */
public abstract class AbstractContainerMenu {
    public abstract boolean stillValid(net.minecraft.world.entity.player.Player player);
}
