/*
 * Shows a pile of 1 to 12 ingots as a horizontally facing block, with a block entity that holds
 * the items. Right-clicking on the server first tries to add the held item, then tries to take one
 * back. After either succeeds, the AMOUNT state is set to the block entity's item count. getShape
 * then picks a hand-built hitbox from FACING and AMOUNT, so the outline follows the visible stack.
 * When the block is replaced by a different block, the stored items are dropped into the world.
 */
package com.nordazo.display.block;

import com.nordazo.display.blockentity.BaseIngotBlockEntity;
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
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Its state is FACING plus AMOUNT, and the stored items live in BaseIngotBlockEntity. All shapes
 * are in sixteenths of a block, as Block.box expects. A lying ingot is 4 wide, 2 tall and 6 long,
 * and layers sit at heights 0–2, 2–4 and 4–6.
 */
public class BaseIngotBlock extends BaseEntityBlock {
    /**
     * Built from the Properties constructor, so the codec carries only block properties and no
     * state.
     */
    public static final MapCodec<BaseIngotBlock> CODEC = simpleCodec(BaseIngotBlock::new);
    /**
     * Reuses the vanilla horizontal facing property, so FACING can only be NORTH, SOUTH, EAST or
     * WEST.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Limits the ingot count to 1–12. Any value outside that range is rejected when set on a
     * state, so callers must never write 0 or 13 here.
     */
    public static final IntegerProperty AMOUNT = IntegerProperty.create("amount", 1, 12);

    /**
     * Returns the shared CODEC used to serialise this block type.
     */
    @Override
    public MapCodec<BaseIngotBlock> codec() {
        return CODEC;
    }

    /**
     * A single ingot centred with its long side along z: x 6–10 and z 5–11. REVOLVE variants swap
     * x and z, turning the pile a quarter turn for EAST and WEST.
     */
    public static final VoxelShape SHAPE_1 =
            Shapes.or(Block.box(6, 0, 5, 10, 2, 11));
    public static final VoxelShape REVOLVE_SHAPE_1 =
            Shapes.or(Block.box(5, 0, 6, 11, 2, 10));

    /**
     * Two ingots side by side at x 3–7 and 9–13, with a 2-pixel gap between them.
     */
    public static final VoxelShape SHAPE_2 =
            Shapes.or(Block.box(9, 0, 5, 13, 2, 11),
                    Block.box(3, 0, 5, 7, 2, 11));
    public static final VoxelShape REVOLVE_SHAPE_2 =
            Shapes.or(Block.box(5, 0, 3, 11, 2, 7),
                    Block.box(5, 0, 9, 11, 2, 13));

    /**
     * Three ingots across the floor at x 1–5, 6–10 and 11–15, which fills nearly the whole
     * 16-pixel width.
     */
    public static final VoxelShape SHAPE_3 =
            Shapes.or(Block.box(6, 0, 5, 10, 2, 11), Block.box(11, 0, 5, 15, 2, 11),
                    Block.box(1, 0, 5, 5, 2, 11));
    public static final VoxelShape REVOLVE_SHAPE_3 =
            Shapes.or(Block.box(5, 0, 6, 11, 2, 10), Block.box(5, 0, 1, 11, 2, 5),
                    Block.box(5, 0, 11, 11, 2, 15));

    /**
     * A 2 by 2 grid. Each ingot is 6 long, at z 1–7 and 9–15, so two rows of two fit front and
     * back.
     */
    public static final VoxelShape SHAPE_4 =
            Shapes.or(Block.box(3, 0, 9, 7, 2, 15), Block.box(9, 0, 9, 13, 2, 15),
                    Block.box(3, 0, 1, 7, 2, 7), Block.box(9, 0, 1, 13, 2, 7));
    public static final VoxelShape REVOLVE_SHAPE_4 =
            Shapes.or(Block.box(9, 0, 9, 15, 2, 13), Block.box(9, 0, 3, 15, 2, 7),
                    Block.box(1, 0, 9, 7, 2, 13), Block.box(1, 0, 3, 7, 2, 7));

    /**
     * The three-ingot floor row plus two ingots on the second layer (y 2–4) over the gaps, at x
     * 3–7 and 9–13.
     */
    public static final VoxelShape SHAPE_5 =
            Shapes.or(Block.box(3, 2, 5, 7, 4, 11), Block.box(6, 0, 5, 10, 2, 11),
                    Block.box(11, 0, 5, 15, 2, 11), Block.box(9, 2, 5, 13, 4, 11),
                    Block.box(1, 0, 5, 5, 2, 11));
    public static final VoxelShape REVOLVE_SHAPE_5 =
            Shapes.or(Block.box(5, 2, 9, 11, 4, 13), Block.box(5, 0, 6, 11, 2, 10),
                    Block.box(5, 0, 1, 11, 2, 5), Block.box(5, 2, 3, 11, 4, 7),
                    Block.box(5, 0, 11, 11, 2, 15));

    /**
     * Adds a sixth ingot on top (y 4–6) at x 6–10, completing a 3-2-1 pyramid.
     */
    public static final VoxelShape SHAPE_6 =
            Shapes.or(Block.box(3, 2, 5, 7, 4, 11), Block.box(6, 0, 5, 10, 2, 11),
                    Block.box(11, 0, 5, 15, 2, 11), Block.box(9, 2, 5, 13, 4, 11),
                    Block.box(1, 0, 5, 5, 2, 11), Block.box(6, 4, 5, 10, 6, 11));
    public static final VoxelShape REVOLVE_SHAPE_6 =
            Shapes.or(Block.box(5, 2, 9, 11, 4, 13), Block.box(5, 0, 6, 11, 2, 10),
                    Block.box(5, 0, 1, 11, 2, 5), Block.box(5, 2, 3, 11, 4, 7),
                    Block.box(5, 0, 11, 11, 2, 15), Block.box(5, 4, 6, 11, 6, 10));

    /**
     * Shapes for 1–6 ingots are symmetric about the block centre, so NORTH and SOUTH share them.
     * From 7 on, the pile is lopsided and each facing needs its own shape. Here the full pyramid
     * sits at z 9–15 and one crosswise ingot (x 5–11, 6 wide and 4 deep) lies at z 2–6.
     */
    public static final VoxelShape NORTH_SHAPE_7 =
            Shapes.or(Block.box(5, 0, 2, 11, 2, 6), Block.box(6, 4, 9, 10, 6, 15),
                    Block.box(9, 2, 9, 13, 4, 15), Block.box(3, 2, 9, 7, 4, 15),
                    Block.box(6, 0, 9, 10, 2, 15), Block.box(11, 0, 9, 15, 2, 15),
                    Block.box(1, 0, 9, 5, 2, 15));
    /**
     * The mirror of NORTH_SHAPE_7 along z: the pyramid is at z 1–7 and the crosswise ingot at z
     * 10–14.
     */
    public static final VoxelShape SOUTH_SHAPE_7 =
            Shapes.or(Block.box(5, 0, 10, 11, 2, 14), Block.box(6, 4, 1, 10, 6, 7),
                    Block.box(3, 2, 1, 7, 4, 7), Block.box(9, 2, 1, 13, 4, 7),
                    Block.box(6, 0, 1, 10, 2, 7), Block.box(1, 0, 1, 5, 2, 7),
                    Block.box(11, 0, 1, 15, 2, 7));
    /**
     * NORTH_SHAPE_7 turned so the pyramid is at x 9–15 and the crosswise ingot at x 2–6.
     */
    public static final VoxelShape WEST_SHAPE_7 =
            Shapes.or(Block.box(2, 0, 5, 6, 2, 11), Block.box(9, 4, 6, 15, 6, 10),
                    Block.box(9, 2, 3, 15, 4, 7), Block.box(9, 2, 9, 15, 4, 13),
                    Block.box(9, 0, 6, 15, 2, 10), Block.box(9, 0, 1, 15, 2, 5),
                    Block.box(9, 0, 11, 15, 2, 15));
    /**
     * The mirror of WEST_SHAPE_7: the pyramid is at x 1–7 and the crosswise ingot at x 10–14.
     */
    public static final VoxelShape EAST_SHAPE_7 =
            Shapes.or(Block.box(10, 0, 5, 14, 2, 11), Block.box(1, 4, 6, 7, 6, 10),
                    Block.box(1, 2, 9, 7, 4, 13), Block.box(1, 2, 3, 7, 4, 7),
                    Block.box(1, 0, 6, 7, 2, 10), Block.box(1, 0, 11, 7, 2, 15),
                    Block.box(1, 0, 1, 7, 2, 5));

    /**
     * Eight ingots: the pyramid plus two crosswise ingots side by side at x 1.5–7.5 and 8.5–14.5.
     * The half-pixel offsets leave a 1-pixel gap centred on x = 8.
     */
    public static final VoxelShape NORTH_SHAPE_8 =
            Shapes.or(Block.box(8.5, 0, 2, 14.5, 2, 6), Block.box(1.5, 0, 2, 7.5, 2, 6),
                    Block.box(6, 4, 9, 10, 6, 15),
                    Block.box(9, 2, 9, 13, 4, 15),
                    Block.box(3, 2, 9, 7, 4, 15),
                    Block.box(6, 0, 9, 10, 2, 15),
                    Block.box(11, 0, 9, 15, 2, 15),
                    Block.box(1, 0, 9, 5, 2, 15));
    public static final VoxelShape SOUTH_SHAPE_8 =
            Shapes.or(Block.box(1.5, 0, 10, 7.5, 2, 14), Block.box(8.5, 0, 10, 14.5, 2, 14),
                    Block.box(6, 4, 1, 10, 6, 7),
                    Block.box(3, 2, 1, 7, 4, 7),
                    Block.box(9, 2, 1, 13, 4, 7),
                    Block.box(6, 0, 1, 10, 2, 7),
                    Block.box(1, 0, 1, 5, 2, 7),
                    Block.box(11, 0, 1, 15, 2, 7));
    public static final VoxelShape WEST_SHAPE_8 =
            Shapes.or(Block.box(2, 0, 1.5, 6, 2, 7.5), Block.box(2, 0, 8.5, 6, 2, 14.5),
                    Block.box(9, 4, 6, 15, 6, 10),
                    Block.box(9, 2, 3, 15, 4, 7),
                    Block.box(9, 2, 9, 15, 4, 13),
                    Block.box(9, 0, 6, 15, 2, 10),
                    Block.box(9, 0, 1, 15, 2, 5),
                    Block.box(9, 0, 11, 15, 2, 15));
    public static final VoxelShape EAST_SHAPE_8 =
            Shapes.or(Block.box(10, 0, 8.5, 14, 2, 14.5), Block.box(10, 0, 1.5, 14, 2, 7.5),
                    Block.box(1, 4, 6, 7, 6, 10),
                    Block.box(1, 2, 9, 7, 4, 13),
                    Block.box(1, 2, 3, 7, 4, 7),
                    Block.box(1, 0, 6, 7, 2, 10),
                    Block.box(1, 0, 11, 7, 2, 15),
                    Block.box(1, 0, 1, 7, 2, 5));

    /**
     * Nine ingots: the eight-ingot layout plus a crosswise ingot on the second layer at x 5–11,
     * resting on the two below.
     */
    public static final VoxelShape NORTH_SHAPE_9 =
            Shapes.or(Block.box(8.5, 0, 2, 14.5, 2, 6), Block.box(1.5, 0, 2, 7.5, 2, 6),
                    Block.box(6, 4, 9, 10, 6, 15),
                    Block.box(9, 2, 9, 13, 4, 15),
                    Block.box(3, 2, 9, 7, 4, 15),
                    Block.box(6, 0, 9, 10, 2, 15),
                    Block.box(11, 0, 9, 15, 2, 15),
                    Block.box(1, 0, 9, 5, 2, 15),
                    Block.box(5, 2, 2, 11, 4, 6));
    public static final VoxelShape SOUTH_SHAPE_9 =
            Shapes.or(Block.box(1.5, 0, 10, 7.5, 2, 14), Block.box(8.5, 0, 10, 14.5, 2, 14),
                    Block.box(6, 4, 1, 10, 6, 7),
                    Block.box(3, 2, 1, 7, 4, 7),
                    Block.box(9, 2, 1, 13, 4, 7),
                    Block.box(6, 0, 1, 10, 2, 7),
                    Block.box(1, 0, 1, 5, 2, 7),
                    Block.box(11, 0, 1, 15, 2, 7),
                    Block.box(5, 2, 10, 11, 4, 14));
    public static final VoxelShape WEST_SHAPE_9 =
            Shapes.or(Block.box(2, 0, 1.5, 6, 2, 7.5), Block.box(2, 0, 8.5, 6, 2, 14.5),
                    Block.box(9, 4, 6, 15, 6, 10),
                    Block.box(9, 2, 3, 15, 4, 7),
                    Block.box(9, 2, 9, 15, 4, 13),
                    Block.box(9, 0, 6, 15, 2, 10),
                    Block.box(9, 0, 1, 15, 2, 5),
                    Block.box(9, 0, 11, 15, 2, 15),
                    Block.box(2, 2, 5, 6, 4, 11));
    public static final VoxelShape EAST_SHAPE_9 =
            Shapes.or(Block.box(10, 0, 8.5, 14, 2, 14.5), Block.box(10, 0, 1.5, 14, 2, 7.5),
                    Block.box(1, 4, 6, 7, 6, 10),
                    Block.box(1, 2, 9, 7, 4, 13),
                    Block.box(1, 2, 3, 7, 4, 7),
                    Block.box(1, 0, 6, 7, 2, 10),
                    Block.box(1, 0, 11, 7, 2, 15),
                    Block.box(1, 0, 1, 7, 2, 5),
                    Block.box(10, 2, 5, 14, 4, 11));

    /**
     * Ten ingots: two 3-over-2 stacks without top ingots, one in each half (z 9–15 and z 1–7).
     * This is symmetric, so NORTH and SOUTH share it.
     */
    public static final VoxelShape SHAPE_10 =
            Shapes.or(Block.box(3, 2, 9, 7, 4, 15), Block.box(6, 0, 9, 10, 2, 15),
                    Block.box(11, 0, 9, 15, 2, 15), Block.box(9, 2, 9, 13, 4, 15),
                    Block.box(1, 0, 9, 5, 2, 15), Block.box(3, 2, 1, 7, 4, 7),
                    Block.box(9, 2, 1, 13, 4, 7), Block.box(6, 0, 1, 10, 2, 7),
                    Block.box(1, 0, 1, 5, 2, 7), Block.box(11, 0, 1, 15, 2, 7));
    public static final VoxelShape REVOLVE_SHAPE_10 =
            Shapes.or(Block.box(9, 2, 9, 15, 4, 13), Block.box(9, 0, 6, 15, 2, 10),
                    Block.box(9, 0, 1, 15, 2, 5), Block.box(9, 2, 3, 15, 4, 7),
                    Block.box(9, 0, 11, 15, 2, 15), Block.box(1, 2, 9, 7, 4, 13),
                    Block.box(1, 2, 3, 7, 4, 7), Block.box(1, 0, 6, 7, 2, 10),
                    Block.box(1, 0, 11, 7, 2, 15), Block.box(1, 0, 1, 7, 2, 5));

    /**
     * Eleven ingots: one half has the full six-ingot pyramid and the other has five. Here the
     * capped half is z 9–15, and SOUTH_SHAPE_11 caps z 1–7 instead, which is why this count needs
     * per-facing shapes.
     */
    public static final VoxelShape NORTH_SHAPE_11 =
            Shapes.or(Block.box(9, 2, 1, 13, 4, 7), Block.box(6, 0, 1, 10, 2, 7),
                    Block.box(1, 0, 1, 5, 2, 7), Block.box(3, 2, 1, 7, 4, 7),
                    Block.box(11, 0, 1, 15, 2, 7), Block.box(6, 4, 9, 10, 6, 15),
                    Block.box(9, 2, 9, 13, 4, 15), Block.box(3, 2, 9, 7, 4, 15),
                    Block.box(6, 0, 9, 10, 2, 15), Block.box(11, 0, 9, 15, 2, 15),
                    Block.box(1, 0, 9, 5, 2, 15));
    public static final VoxelShape SOUTH_SHAPE_11 =
            Shapes.or(Block.box(3, 2, 9, 7, 4, 15), Block.box(6, 0, 9, 10, 2, 15),
                    Block.box(11, 0, 9, 15, 2, 15), Block.box(9, 2, 9, 13, 4, 15),
                    Block.box(1, 0, 9, 5, 2, 15), Block.box(6, 4, 1, 10, 6, 7),
                    Block.box(3, 2, 1, 7, 4, 7), Block.box(9, 2, 1, 13, 4, 7),
                    Block.box(6, 0, 1, 10, 2, 7), Block.box(1, 0, 1, 5, 2, 7),
                    Block.box(11, 0, 1, 15, 2, 7));
    public static final VoxelShape WEST_SHAPE_11 =
            Shapes.or(Block.box(1, 2, 3, 7, 4, 7), Block.box(1, 0, 6, 7, 2, 10),
                    Block.box(1, 0, 11, 7, 2, 15), Block.box(1, 2, 9, 7, 4, 13),
                    Block.box(1, 0, 1, 7, 2, 5), Block.box(9, 4, 6, 15, 6, 10),
                    Block.box(9, 2, 3, 15, 4, 7), Block.box(9, 2, 9, 15, 4, 13),
                    Block.box(9, 0, 6, 15, 2, 10), Block.box(9, 0, 1, 15, 2, 5),
                    Block.box(9, 0, 11, 15, 2, 15));
    public static final VoxelShape EAST_SHAPE_11 =
            Shapes.or(Block.box(9, 2, 9, 15, 4, 13), Block.box(9, 0, 6, 15, 2, 10),
                    Block.box(9, 0, 1, 15, 2, 5), Block.box(9, 2, 3, 15, 4, 7),
                    Block.box(9, 0, 11, 15, 2, 15), Block.box(1, 4, 6, 7, 6, 10),
                    Block.box(1, 2, 9, 7, 4, 13), Block.box(1, 2, 3, 7, 4, 7),
                    Block.box(1, 0, 6, 7, 2, 10), Block.box(1, 0, 11, 7, 2, 15),
                    Block.box(1, 0, 1, 7, 2, 5));

    /**
     * Twelve ingots: two full pyramids, one in each half. This is symmetric, so opposite facings
     * share it.
     */
    public static final VoxelShape SHAPE_12 =
            Shapes.or(Block.box(3, 2, 9, 7, 4, 15), Block.box(6, 0, 9, 10, 2, 15),
                    Block.box(11, 0, 9, 15, 2, 15), Block.box(9, 2, 9, 13, 4, 15),
                    Block.box(1, 0, 9, 5, 2, 15), Block.box(6, 4, 9, 10, 6, 15),
                    Block.box(6, 4, 1, 10, 6, 7), Block.box(3, 2, 1, 7, 4, 7),
                    Block.box(9, 2, 1, 13, 4, 7), Block.box(6, 0, 1, 10, 2, 7),
                    Block.box(1, 0, 1, 5, 2, 7), Block.box(11, 0, 1, 15, 2, 7));
    public static final VoxelShape REVOLVE_SHAPE_12 =
            Shapes.or(Block.box(9, 2, 9, 15, 4, 13), Block.box(9, 0, 6, 15, 2, 10),
                    Block.box(9, 0, 1, 15, 2, 5), Block.box(9, 2, 3, 15, 4, 7),
                    Block.box(9, 0, 11, 15, 2, 15), Block.box(9, 4, 6, 15, 6, 10),
                    Block.box(1, 4, 6, 7, 6, 10), Block.box(1, 2, 9, 7, 4, 13),
                    Block.box(1, 2, 3, 7, 4, 7), Block.box(1, 0, 6, 7, 2, 10),
                    Block.box(1, 0, 11, 7, 2, 15), Block.box(1, 0, 1, 7, 2, 5));

    /**
     * New blocks start facing NORTH with one ingot. getStateForPlacement replaces only the facing.
     */
    public BaseIngotBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(AMOUNT, 1));
    }

    /**
     * Picks the precomputed shape from the facing and then from the count, without building shapes
     * at runtime. For example, FACING = EAST with AMOUNT = 8 returns EAST_SHAPE_8.
     */
    @Override
    protected VoxelShape getShape(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        VoxelShape shape;
        // NORTH and SOUTH share the unrotated shapes except for counts 7, 8, 9 and 11, where the
        // asymmetric pile differs by side.
        if (pState.getValue(FACING) == Direction.NORTH) {
            shape = switch (pState.getValue(AMOUNT)) {
                case 2 -> SHAPE_2;
                case 3 -> SHAPE_3;
                case 4 -> SHAPE_4;
                case 5 -> SHAPE_5;
                case 6 -> SHAPE_6;
                case 7 -> NORTH_SHAPE_7;
                case 8 -> NORTH_SHAPE_8;
                case 9 -> NORTH_SHAPE_9;
                case 10 -> SHAPE_10;
                case 11 -> NORTH_SHAPE_11;
                case 12 -> SHAPE_12;
                // Count 1 and any value not listed fall back to the single-ingot shape.
                default -> SHAPE_1;
            };
        } else if (pState.getValue(FACING) == Direction.SOUTH) {
            shape = switch (pState.getValue(AMOUNT)) {
                case 2 -> SHAPE_2;
                case 3 -> SHAPE_3;
                case 4 -> SHAPE_4;
                case 5 -> SHAPE_5;
                case 6 -> SHAPE_6;
                case 7 -> SOUTH_SHAPE_7;
                case 8 -> SOUTH_SHAPE_8;
                case 9 -> SOUTH_SHAPE_9;
                case 10 -> SHAPE_10;
                case 11 -> SOUTH_SHAPE_11;
                case 12 -> SHAPE_12;
                default -> SHAPE_1;
            };
        } else if (pState.getValue(FACING) == Direction.EAST) {
            shape = switch (pState.getValue(AMOUNT)) {
                case 2 -> REVOLVE_SHAPE_2;
                case 3 -> REVOLVE_SHAPE_3;
                case 4 -> REVOLVE_SHAPE_4;
                case 5 -> REVOLVE_SHAPE_5;
                case 6 -> REVOLVE_SHAPE_6;
                case 7 -> EAST_SHAPE_7;
                case 8 -> EAST_SHAPE_8;
                case 9 -> EAST_SHAPE_9;
                case 10 -> REVOLVE_SHAPE_10;
                case 11 -> EAST_SHAPE_11;
                case 12 -> REVOLVE_SHAPE_12;
                default -> REVOLVE_SHAPE_1;
            };
        } else if (pState.getValue(FACING) == Direction.WEST) {
            shape = switch (pState.getValue(AMOUNT)) {
                case 2 -> REVOLVE_SHAPE_2;
                case 3 -> REVOLVE_SHAPE_3;
                case 4 -> REVOLVE_SHAPE_4;
                case 5 -> REVOLVE_SHAPE_5;
                case 6 -> REVOLVE_SHAPE_6;
                case 7 -> WEST_SHAPE_7;
                case 8 -> WEST_SHAPE_8;
                case 9 -> WEST_SHAPE_9;
                case 10 -> REVOLVE_SHAPE_10;
                case 11 -> WEST_SHAPE_11;
                case 12 -> REVOLVE_SHAPE_12;
                default -> REVOLVE_SHAPE_1;
            };
        } else {
            // Any other facing gets the rotated single-ingot shape.
            shape = REVOLVE_SHAPE_1;
        }
        return shape;
    }

    /**
     * Draws the block with its model, whose appearance is chosen by FACING and AMOUNT.
     */
    @Override
    public RenderShape getRenderShape(BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * Only FACING turns. AMOUNT is kept, and because getShape reads FACING, the hitbox follows.
     * For example, NORTH with CLOCKWISE_90 becomes EAST.
     */
    @Override
    protected BlockState rotate(BlockState pState, Rotation pRot) {
        return pState.setValue(FACING, pRot.rotate(pState.getValue(FACING)));
    }

    /**
     * Turns the mirror into the rotation it implies for the current facing, then applies it
     * through rotate, so mirroring also changes only FACING.
     */
    @Override
    protected BlockState mirror(BlockState pState, Mirror pMirror) {
        return pState.rotate(pMirror.getRotation(pState.getValue(FACING)));
    }

    /**
     * Both properties must be registered here, or the setValue calls in the constructor and
     * elsewhere would fail.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(FACING, AMOUNT);
    }

    /**
     * Faces the block back toward the player. A player looking north places it with FACING =
     * SOUTH. AMOUNT stays at the default 1.
     */
    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        return this.defaultBlockState().setValue(FACING, pContext.getHorizontalDirection().getOpposite());
    }

    /**
     * Each placed block gets its own BaseIngotBlockEntity, which holds the ingots and the count
     * that useItemOn copies into AMOUNT.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new BaseIngotBlockEntity(pPos, pState);
    }

    /**
     * Runs on every state change at this position, including the AMOUNT updates made by useItemOn.
     */
    @Override
    protected void onRemove(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // This check makes those same-block updates skip dropping and the superclass call, so the
        // items stay in place. Only a switch to another block goes past it.
        if (!pState.is(pNewState.getBlock())) {
            if (pLevel.getBlockEntity(pPos) instanceof BaseIngotBlockEntity blockEntity) {
                // Spills the held items into the world before the block entity goes away. If there
                // is no matching block entity, nothing is dropped.
                Containers.dropContents(pLevel, pPos, blockEntity.getITEMS());
            }
            super.onRemove(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    /**
     * Handles right-clicks with an item. The outcome is decided only on the server, and the client
     * returns CONSUME.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult) {
        if (pLevel.getBlockEntity(pPos) instanceof BaseIngotBlockEntity blockEntity) {
            // Reads the stack directly from the player's hand rather than using pStack.
            ItemStack heldItem = pPlayer.getItemInHand(pHand);
            if (!pLevel.isClientSide) {
                // Adding comes first, so taking an ingot only happens when the held stack cannot
                // be added. Either way, AMOUNT is set from getItemCount, which must stay within
                // 1–12. Flag 3 both notifies neighbours and sends the new state to clients, so the
                // model and shape update everywhere.
                if (blockEntity.addItem(pPlayer, heldItem)) {
                    pLevel.setBlock(pPos, pState.setValue(AMOUNT, blockEntity.getItemCount()), 3);
                    // A null player sends the sound to every nearby player, including the one who
                    // clicked.
                    pLevel.playSound(null, pPos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS, 0.8f, 1.0f);
                    return ItemInteractionResult.SUCCESS;
                }else if(blockEntity.getItem(pPlayer)){
                    pLevel.setBlock(pPos, pState.setValue(AMOUNT, blockEntity.getItemCount()), 3);
                    pLevel.playSound(null, pPos, SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2f, 1.0f);
                    return ItemInteractionResult.SUCCESS;
                }
            }
        }
        // Reached on the client, when nothing could be added or taken, or when no matching block
        // entity exists. CONSUME claims the click either way, so the held item's own use does not
        // run.
        return ItemInteractionResult.CONSUME;
    }
}
