/*
 * Defines the block side of the display stand. Its state holds a horizontal FACING, set at
 * placement, and a 0..15 ROTATE, and each placed block gets a DisplayStandBlockEntity for the
 * items. On the server, useItemOn does one of three things: it steps the state through turn(), it
 * adds one held item through the entity, or it takes the last item back. onRemove drops the stored
 * items only when the block itself is replaced. Subclasses change the entity type and override
 * turn() to step other properties through step().
 */
package com.nordazo.display.block;

import com.nordazo.display.blockentity.DisplayStandBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Display stand that shows up to four items, one on each side. ROTATE turns all of them in steps
 * of 22.5 degrees; the items themselves live in DisplayStandBlockEntity.
 */
public class DisplayStandBlock extends BaseEntityBlock {
    public static final MapCodec<DisplayStandBlock> CODEC = simpleCodec(DisplayStandBlock::new);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Sixteen steps of 22.5 degrees cover a full turn, and step() depends on the upper bound being
     * 15.
     */
    public static final IntegerProperty ROTATE = IntegerProperty.create("rotate", 0, 15);

    public DisplayStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(ROTATE, 0));
    }

    @Override
    public MapCodec<? extends DisplayStandBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(FACING, ROTATE);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // The stand faces back toward the placer: a player looking NORTH gets a stand facing
        // SOUTH.
        return this.defaultBlockState().setValue(FACING, pContext.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new DisplayStandBlockEntity(pPos, pState);
    }

    // Same guard as BaseIngotBlock: a ROTATE change keeps the block and so keeps its items.
    @Override
    protected void onRemove(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        if (!pState.is(pNewState.getBlock())) {
            if (pLevel.getBlockEntity(pPos) instanceof DisplayStandBlockEntity blockEntity) {
                // The drop has to come before super.onRemove, while the block entity can still be
                // looked up at this position.
                Containers.dropContents(pLevel, pPos, blockEntity.getITEMS());
            }
            super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    /**
     * Sneaking with an empty hand turns the stand. Otherwise the held item is put on it, or, if
     * that fails, the last item is handed back.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult) {
        // Only the server changes state or contents. On the client the method falls through to
        // CONSUME, and the result arrives through the block update that changed() sends.
        if (pLevel.getBlockEntity(pPos) instanceof DisplayStandBlockEntity blockEntity && !pLevel.isClientSide) {
            // This is the live stack in the hand, so addItem's split(1) takes the item out of the
            // player's hand.
            ItemStack heldItem = pPlayer.getItemInHand(pHand);
            if (heldItem.isEmpty() && pPlayer.isShiftKeyDown()) {
                // Flag 3 updates neighbours and sends the state to clients. The block stays the
                // same, so onRemove keeps the items.
                pLevel.setBlock(pPos, turn(pState, pHitResult), 3);
                return ItemInteractionResult.SUCCESS;
            }
            // addItem fails on an empty hand or when every slot is full, and then the same click
            // takes back the last item instead; sneaking while holding an item also lands here.
            if (blockEntity.addItem(pPlayer, heldItem)) {
                pLevel.playSound(null, pPos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS, 0.8f, 1.0f);
                return ItemInteractionResult.SUCCESS;
            } else if (blockEntity.getItem(pPlayer)) {
                pLevel.playSound(null, pPos, SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2f, 1.0f);
                return ItemInteractionResult.SUCCESS;
            }
        }
        // Also reached when both fail, for example an empty hand without sneaking on an empty
        // stand.
        return ItemInteractionResult.CONSUME;
    }

    //潜行空手点击时的旋转
    protected BlockState turn(BlockState pState, BlockHitResult pHitResult) {
        return step(pState, ROTATE);
    }

    // One step of a 0..15 property, where 15 wraps to 0.
    protected static BlockState step(BlockState pState, IntegerProperty pProperty) {
        // Example: 7 becomes 8. Passing a property this block's state does not have would throw.
        return pState.setValue(pProperty, (pState.getValue(pProperty) + 1) % 16);
    }
}
