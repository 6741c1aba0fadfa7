/*
 * Keeps one placed safe's 27 item slots, its owner's UUID and a salted PBKDF2 hash of its
 * password, and writes all of them to a CompoundTag and reads them back. setPassword draws a fresh
 * 16-byte salt for each new password, and checkPassword hashes the input again with the stored
 * salt. As a MenuProvider it builds a chest menu over SafeView, an inner container that reads and
 * writes the entity's own item list.
 */
package com.torvotec;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SafeBlockEntity extends BlockEntity implements MenuProvider {
    private static final int SIZE = 27;
    private UUID owner;
    private byte[] salt, passwordHash;
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);

    public SafeBlockEntity(BlockPos pos, BlockState state) {
        super(TorvoTecMod.SAFE_ENTITY.get(), pos, state);
    }

    public void setOwner(UUID value) {
        // Only the first non-null owner is kept; later calls do nothing.
        if (owner == null) { owner = value; m_6596_(); }
    }

    public UUID owner() { return owner; }

    public boolean isOwner(Player player) { return owner != null && owner.equals(player.m_20148_()); }

    public boolean hasPassword() { return passwordHash != null; }

    public boolean setPassword(String value) {
        // Accepts 1 to 64 characters, the same cap the packet and the edit boxes use; a rejected
        // value leaves salt and hash unchanged.
        if (value == null || value.length() < 1 || value.length() > 64) return false;
        salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        passwordHash = hash(value, salt);
        m_6596_();
        return true;
    }

    public boolean checkPassword(String value) {
        // Fails when no hash is stored; MessageDigest.isEqual compares in time that does not
        // depend on where the bytes differ.
        return passwordHash != null && MessageDigest.isEqual(passwordHash, hash(value, salt));
    }

    private static byte[] hash(String value, byte[] salt) {
        try {
            // 120000 iterations yield a 256-bit, so 32-byte, key; the checked exception is
            // rethrown unchecked.
            var spec = new PBEKeySpec(value.toCharArray(), salt, 120000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    @Override protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Null fields are left out of the tag.
        if (owner != null) tag.m_128362_("Owner", owner);
        if (salt != null) tag.m_128382_("PasswordSalt", salt);
        if (passwordHash != null) tag.m_128382_("PasswordHash", passwordHash);
        ContainerHelper.m_18973_(tag, items);
    }

    @Override public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A missing key resets its field to null, so a load never keeps values from before it.
        owner = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        salt = tag.m_128441_("PasswordSalt") ? tag.m_128463_("PasswordSalt") : null;
        passwordHash = tag.m_128441_("PasswordHash") ? tag.m_128463_("PasswordHash") : null;
        ContainerHelper.m_18980_(tag, items);
    }

    @Override public Component m_5446_() { return Component.m_237115_("container.torvotec.title"); }
    @Override public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return ChestMenu.m_39237_(id, inventory, new SafeView()); }

    private final class SafeView extends SimpleContainer {
        SafeView() { super(SIZE); }
        @Override public int m_6643_() { return SIZE; }
        @Override public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
        @Override public ItemStack m_8020_(int slot) { return items.get(slot); }
        /**
         * Marks the entity changed only when something was actually removed.
         */
        @Override public ItemStack m_7407_(int slot, int amount) { var s = ContainerHelper.m_18969_(items, slot, amount); if (!s.m_41619_()) SafeBlockEntity.this.m_6596_(); return s; }
        @Override public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }
        /**
         * The stored stack is the same object that is trimmed, so a count above m_6893_() is cut
         * down inside the list too.
         */
        @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); if (stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_()); SafeBlockEntity.this.m_6596_(); }
        @Override public void m_6596_() { SafeBlockEntity.this.m_6596_(); }
        /**
         * Valid only while the level still holds this same entity at its position and the player's
         * value measured from the block centre stays below 64.
         */
        @Override public boolean m_6542_(Player player) { return f_58857_ != null && f_58857_.m_7702_(f_58858_) == SafeBlockEntity.this && player.m_20275_(f_58858_.m_123341_() + .5D, f_58858_.m_123342_() + .5D, f_58858_.m_123343_() + .5D) < 64D; }
        @Override public void m_6211_() { items.clear(); SafeBlockEntity.this.m_6596_(); }
    }
}
