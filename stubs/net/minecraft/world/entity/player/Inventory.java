// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

/**
 * Empty here; the game's Inventory holds the player's items.
 */
public class Inventory {
}
