// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> list, int slot, int amount) {
        if (slot < 0 || slot >= list.size() || list.get(slot).m_41619_() || amount <= 0) return ItemStack.f_41583_;
        ItemStack stack = list.get(slot), taken = stack.copy();
        taken.m_41764_(Math.min(amount, stack.m_41613_()));
        stack.m_41764_(stack.m_41613_() - taken.m_41613_());
        return taken;
    }

    public static ItemStack m_18966_(List<ItemStack> list, int slot) { return slot >= 0 && slot < list.size() ? list.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_; }

    /**
     * Copies every slot, empty ones too; the game saves only filled slots, each with its index.
     */
    public static void m_18973_(CompoundTag tag, List<ItemStack> list) { tag.put("Items", list.stream().map(ItemStack::copy).toList()); }

    public static void m_18980_(CompoundTag tag, List<ItemStack> list) {
        if (tag.get("Items") instanceof List<?> saved) for (int slot = 0; slot < saved.size(); slot++) list.set(slot, ((ItemStack) saved.get(slot)).copy());
    }
}
