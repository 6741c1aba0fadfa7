// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final String name;
    public final Inventory inventory = new Inventory();

    /**
     * The UUID comes from the name; the game takes it from the profile.
     */
    public Player(Level level, String name) { super(level, UUID.nameUUIDFromBytes(name.getBytes())); this.name = name; }
}
