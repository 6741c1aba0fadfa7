// Stand-in for Minecraft's LivingEntity, with the Entity members this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class LivingEntity {
    public final Level level;
    public final UUID uuid;
    public double x, y, z;

    /**
     * The game's entities start with a random UUID instead.
     */
    public LivingEntity(Level level, UUID uuid) { this.level = level; this.uuid = uuid; }

    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
}
