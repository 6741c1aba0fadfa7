/*
 * Defines the safe block: it creates a SafeBlockEntity for its position, gives the placer's UUID
 * to that entity as owner once the block is placed, and on use shows the password prompt on the
 * client while both sides report the use as consumed.
 */
package com.torvotec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SafeBlock extends Block implements EntityBlock {
    public SafeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SafeBlockEntity(pos, state); }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // This runs after the block entity exists at pos; with no placer, or with no
        // SafeBlockEntity there, the safe is left without an owner.
        if (placer != null && level.m_7702_(pos) instanceof SafeBlockEntity safe) safe.setOwner(placer.m_20148_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only once SafeActionPacket proves the password.
        if (level.f_46443_) SafePasswordScreen.open(pos);
        // This gives SUCCESS on the client and CONSUME on the server; neither is PASS, so the
        // click is not passed on to other handling.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
