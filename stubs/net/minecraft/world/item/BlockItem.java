// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    public final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    /**
     * Makes no placement checks and uses up no item, unlike the game.
     */
    public void place(Level level, BlockPos pos, LivingEntity placer) {
        BlockState state = new BlockState(block);
        level.setBlockEntity(((EntityBlock) block).m_142194_(pos, state));
        block.m_6402_(level, pos, state, placer, new ItemStack(this, 1));
    }
}
