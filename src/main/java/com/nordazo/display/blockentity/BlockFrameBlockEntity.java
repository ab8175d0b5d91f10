package com.nordazo.display.blockentity;

import com.nordazo.display.register.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The same four-slot storage as the display stand, under its own type so that the frame renderer
 * draws it.
 */
public class BlockFrameBlockEntity extends DisplayStandBlockEntity {

    public BlockFrameBlockEntity(BlockPos pPos, BlockState pState) {
        super(ModBlockEntities.BLOCK_FRAME_BLOCK_ENTITY.get(), pPos, pState, 4);
    }
}
