package com.nordazo.display.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.nordazo.display.blockentity.BaseIngotBlockEntity;
import com.nordazo.display.register.ModBlocks;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BaseIngotBlockTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    private final Level level = new Level(false);
    private final Player player = new Player();

    @BeforeAll
    static void boot() {
        Main.boot();
    }

    private ItemInteractionResult use(ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return level.getBlockState(POS).useItemOn(held, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, POS));
    }

    private int amount() {
        return level.getBlockState(POS).getValue(BaseIngotBlock.AMOUNT);
    }

    @Test
    void pileGrowsToTwelveGivesIngotsBackAndDropsTheStoredOnes() {
        BlockState placed = ModBlocks.GOLD_INGOT.get().getStateForPlacement(new BlockPlaceContext(Direction.EAST));
        level.setBlock(POS, placed, 3);
        assertEquals(Direction.WEST, placed.getValue(BaseIngotBlock.FACING));
        ItemStack gold = new ItemStack(ModBlocks.GOLD_INGOT.get(), 20);
        for (int amount = 2; amount <= 12; amount++) {
            assertEquals(ItemInteractionResult.SUCCESS, use(gold));
            assertEquals(amount, amount());
        }
        assertEquals(9, gold.getCount());
        // A full pile takes no 13th ingot; the click hands the last stored one back instead.
        use(gold);
        assertEquals(9, gold.getCount());
        assertEquals(11, amount());
        ItemStack vanillaGold = new ItemStack(Items.GOLD_INGOT, 1);
        use(vanillaGold);
        assertEquals(1, vanillaGold.getCount());
        assertEquals(10, amount());
        assertEquals(List.of("1 display:ingot_gold", "1 display:ingot_gold"), player.inventory.stream().map(String::valueOf).toList());

        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        assertEquals(9, level.entities.stream().mapToInt(entity -> entity.getItem().getCount()).sum());
    }

    @Test
    void emptyHandOnASingleIngotChangesNothing() {
        level.setBlock(POS, ModBlocks.IRON_INGOT.get().defaultBlockState(), 3);
        assertEquals(ItemInteractionResult.CONSUME, use(ItemStack.EMPTY));
        assertEquals(1, amount());
        assertEquals(List.of(), player.inventory);
    }

    @Test
    void shapeOfSevenDependsOnFacing() {
        BlockState seven = ModBlocks.IRON_INGOT.get().defaultBlockState().setValue(BaseIngotBlock.AMOUNT, 7);
        assertSame(BaseIngotBlock.NORTH_SHAPE_7, seven.getShape(level, POS));
        assertSame(BaseIngotBlock.SOUTH_SHAPE_7, seven.setValue(BaseIngotBlock.FACING, Direction.SOUTH).getShape(level, POS));
        assertSame(BaseIngotBlock.EAST_SHAPE_7, seven.setValue(BaseIngotBlock.FACING, Direction.EAST).getShape(level, POS));
    }

    @Test
    void rotateAndMirrorTurnFacing() {
        BlockState north = ModBlocks.IRON_INGOT.get().defaultBlockState();
        assertEquals(Direction.EAST, north.rotate(Rotation.CLOCKWISE_90).getValue(BaseIngotBlock.FACING));
        assertEquals(Direction.SOUTH, north.mirror(Mirror.LEFT_RIGHT).getValue(BaseIngotBlock.FACING));
        assertEquals(Direction.NORTH, north.mirror(Mirror.FRONT_BACK).getValue(BaseIngotBlock.FACING));
    }

    @Test
    void storedIngotsSurviveSaveAndLoad() {
        level.setBlock(POS, ModBlocks.COPPER_INGOT.get().defaultBlockState(), 3);
        ItemStack copper = new ItemStack(ModBlocks.COPPER_INGOT.get(), 3);
        use(copper);
        use(copper);
        use(copper);
        BaseIngotBlockEntity loaded = new BaseIngotBlockEntity(POS, level.getBlockState(POS));
        loaded.loadWithComponents(level.getBlockEntity(POS).saveWithoutMetadata(null), null);
        assertEquals(4, loaded.getItemCount());
        // Loading clears the slots first, so an empty pile's tag leaves only the block's own ingot.
        loaded.loadWithComponents(new BaseIngotBlockEntity(POS, level.getBlockState(POS)).saveWithoutMetadata(null), null);
        assertEquals(1, loaded.getItemCount());
    }
}
