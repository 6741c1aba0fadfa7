// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    public Component menuTitle;

    public ServerPlayer(Level level, String name) { super(level, name); }

    public void m_213846_(Component message) { messages.add(message); }
    /**
     * The menu id is always 1 and the client is not synced; the game counts ids up.
     */
    public void m_5893_(MenuProvider provider) { containerMenu = provider.m_7208_(1, inventory, this); menuTitle = provider.m_5446_(); }
}
