/*
 * Adds a second 0..15 tilt property, INVERT, next to the inherited FACING and ROTATE, and gives
 * each placed frame a BlockFrameBlockEntity. A sneaking empty-hand click reaches turn() through
 * the stand's useItemOn. turn() picks the property to step from the clicked face, and the shared
 * step() advances it.
 */
package com.nordazo.display.block;

import com.nordazo.display.blockentity.BlockFrameBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A display stand whose items can also tilt: INVERT steps of 22.5 degrees, set by sneaking with an
 * empty hand on the top or bottom face. A side face steps ROTATE as on the stand.
 */
public class BlockFrameBlock extends DisplayStandBlock {
    public static final MapCodec<BlockFrameBlock> CODEC = simpleCodec(BlockFrameBlock::new);
    /**
     * Sixteen values, so step() can wrap 15 back to 0 without leaving the property's range.
     */
    public static final IntegerProperty INVERT = IntegerProperty.create("invert", 0, 15);

    public BlockFrameBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts from the stand's default, so FACING NORTH and ROTATE 0 are kept and INVERT is set
        // on top of them.
        this.registerDefaultState(this.defaultBlockState().setValue(INVERT, 0));
    }

    @Override
    public MapCodec<BlockFrameBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The parent's FACING and ROTATE must be added first, or the parent's constructor and
        // placement would throw when setting properties this block lacks.
        super.createBlockStateDefinition(pBuilder);
        pBuilder.add(INVERT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new BlockFrameBlockEntity(pPos, pState);
    }

    @Override
    protected BlockState turn(BlockState pState, BlockHitResult pHitResult) {
        Direction face = pHitResult.getDirection();
        // Example: a click on the DOWN face with INVERT 0 gives INVERT 1, while a click on EAST
        // steps ROTATE instead.
        return step(pState, face == Direction.UP || face == Direction.DOWN ? INVERT : ROTATE);
    }
}
