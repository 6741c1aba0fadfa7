// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Fixed capacity; the game's buffer grows as it is written.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(32767);

    public FriendlyByteBuf flip() { buffer.flip(); return this; }
    public void writeInt(int value) { buffer.putInt(value); }
    public int readInt() { return buffer.getInt(); }
    public void m_130064_(BlockPos pos) { writeInt(pos.x()); writeInt(pos.y()); writeInt(pos.z()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    public void m_130072_(String value, int maxLength) {
        if (value.length() > maxLength) throw new IllegalArgumentException();
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Writes an int length prefix here; the game writes a VarInt.
        writeInt(bytes.length);
        buffer.put(bytes);
    }

    public String m_130136_(int maxLength) {
        byte[] bytes = new byte[readInt()];
        buffer.get(bytes);
        String value = new String(bytes, StandardCharsets.UTF_8);
        if (value.length() > maxLength) throw new IllegalArgumentException();
        return value;
    }
}
