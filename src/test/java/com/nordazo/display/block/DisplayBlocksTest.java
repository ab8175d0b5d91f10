/*
 * Exercises the blocks in a test level with one player. It covers piling ingots, putting items on
 * stands and frames and taking them back, stepping ROTATE and INVERT, saving and loading, and
 * syncing to a client copy. Clicks go through the block state's useItemOn as a player's would, and
 * render() runs the registered renderer to see which way each item points. JUnit makes a new
 * instance per test, so each test gets a fresh level and player, while Main.boot runs once for the
 * class.
 */
package com.nordazo.display.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.nordazo.display.blockentity.BaseIngotBlockEntity;
import com.nordazo.display.blockentity.DisplayStandBlockEntity;
import com.nordazo.display.register.ModBlocks;

import java.util.List;

import net.minecraft.class_5616;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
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

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class DisplayBlocksTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    private final Level level = new Level(false);
    private final Player player = new Player();

    @BeforeAll
    static void boot() {
        Main.boot();
    }

    private void place(String id) {
        // Goes through getStateForPlacement with a NORTH context, so stands and frames end up
        // facing SOUTH.
        level.setBlock(POS, BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id))
                .getStateForPlacement(new BlockPlaceContext(Direction.NORTH)), 3);
    }

    private ItemInteractionResult use(ItemStack held, boolean sneak, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.setShiftKeyDown(sneak);
        // The hit result carries the face, which decides whether a frame steps INVERT or ROTATE.
        return level.getBlockState(POS).useItemOn(held, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(face, POS));
    }

    private ItemInteractionResult use(ItemStack held) {
        // A plain click on the top face without sneaking, so it never turns the block.
        return use(held, false, Direction.UP);
    }

    // The facing of each item drawn by the registered renderer.
    private List<Vector3f> render(long gameTime) {
        level.setGameTime(gameTime);
        ItemRenderer items = new ItemRenderer();
        // Builds the renderer for the entity's type through class_5616.create and draws once at
        // partial tick 0; the ItemRenderer records each drawn item.
        class_5616.create(level.getBlockEntity(POS).getType(), new BlockEntityRendererProvider.Context(items))
                .render(level.getBlockEntity(POS), 0, new PoseStack(), null, 0, 0);
        // Transforms local +Z by each drawn pose; transformDirection ignores translation, so only
        // the item's orientation remains.
        return items.drawn.stream().map(drawn -> drawn.pose().transformDirection(new Vector3f(0, 0, 1))).toList();
    }

    private int amount() {
        return level.getBlockState(POS).getValue(BaseIngotBlock.AMOUNT);
    }

    @Test
    void pileGrowsToTwelveGivesIngotsBackAndDropsTheStoredOnes() {
        // Placed with an EAST context, the pile faces the opposite way, WEST.
        BlockState placed = ModBlocks.GOLD_INGOT.get().getStateForPlacement(new BlockPlaceContext(Direction.EAST));
        level.setBlock(POS, placed, 3);
        assertEquals(Direction.WEST, placed.getValue(BaseIngotBlock.FACING));
        ItemStack gold = new ItemStack(ModBlocks.GOLD_INGOT.get(), 20);
        // Eleven clicks fill the 11 slots: the count goes 2..12 and the held 20 drop to 9.
        for (int amount = 2; amount <= 12; amount++) {
            assertEquals(ItemInteractionResult.SUCCESS, use(gold));
            assertEquals(amount, amount());
        }
        assertEquals(9, gold.getCount());
        // A full pile takes no 13th ingot; the click hands the last stored one back instead.
        use(gold);
        // The stack is untouched because addItem refused it, so nothing was split off.
        assertEquals(9, gold.getCount());
        // One stored ingot left its slot, so the count fell from 12 to 11.
        assertEquals(11, amount());
        ItemStack vanillaGold = new ItemStack(Items.GOLD_INGOT, 1);
        // A vanilla gold ingot is refused as it is not the block's own item, so this click takes
        // back another stored ingot.
        use(vanillaGold);
        assertEquals(1, vanillaGold.getCount());
        assertEquals(10, amount());
        // Each ingot handed back sits in the inventory as its own one-item stack.
        assertEquals(List.of("1 display:ingot_gold", "1 display:ingot_gold"), player.inventory.stream().map(String::valueOf).toList());

        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        // onRemove drops only the 9 slotted ingots; the block's own ingot is not among them.
        assertEquals(9, level.entities.stream().mapToInt(entity -> entity.getItem().getCount()).sum());
    }

    @Test
    void emptyHandOnASingleIngotChangesNothing() {
        level.setBlock(POS, ModBlocks.IRON_INGOT.get().defaultBlockState(), 3);
        // addItem fails on an empty hand and the block's own ingot is not in a slot, so getItem
        // finds nothing and the click gives CONSUME.
        assertEquals(ItemInteractionResult.CONSUME, use(ItemStack.EMPTY));
        assertEquals(1, amount());
        assertEquals(List.of(), player.inventory);
    }

    @Test
    void shapeOfSevenDependsOnFacing() {
        BlockState seven = ModBlocks.IRON_INGOT.get().defaultBlockState().setValue(BaseIngotBlock.AMOUNT, 7);
        // assertSame requires the shared shape constants, not equal copies.
        assertSame(BaseIngotBlock.NORTH_SHAPE_7, seven.getShape(level, POS));
        assertSame(BaseIngotBlock.SOUTH_SHAPE_7, seven.setValue(BaseIngotBlock.FACING, Direction.SOUTH).getShape(level, POS));
        assertSame(BaseIngotBlock.EAST_SHAPE_7, seven.setValue(BaseIngotBlock.FACING, Direction.EAST).getShape(level, POS));
    }

    @Test
    void rotateAndMirrorTurnFacing() {
        BlockState north = ModBlocks.IRON_INGOT.get().defaultBlockState();
        assertEquals(Direction.EAST, north.rotate(Rotation.CLOCKWISE_90).getValue(BaseIngotBlock.FACING));
        // LEFT_RIGHT swaps north and south, while FRONT_BACK only swaps east and west, so NORTH
        // stays.
        assertEquals(Direction.SOUTH, north.mirror(Mirror.LEFT_RIGHT).getValue(BaseIngotBlock.FACING));
        assertEquals(Direction.NORTH, north.mirror(Mirror.FRONT_BACK).getValue(BaseIngotBlock.FACING));
    }

    @Test
    void storedIngotsSurviveSaveAndLoad() {
        level.setBlock(POS, ModBlocks.COPPER_INGOT.get().defaultBlockState(), 3);
        ItemStack copper = new ItemStack(ModBlocks.COPPER_INGOT.get(), 3);
        // Three clicks move three ingots into slots, for a count of 1 + 3 = 4.
        use(copper);
        use(copper);
        use(copper);
        BaseIngotBlockEntity loaded = new BaseIngotBlockEntity(POS, level.getBlockState(POS));
        // The round trip through saveWithoutMetadata into a fresh entity checks saveAdditional and
        // loadAdditional together.
        loaded.loadWithComponents(level.getBlockEntity(POS).saveWithoutMetadata(null), null);
        assertEquals(4, loaded.getItemCount());
        // Loading clears the slots first, so an empty pile's tag leaves only the block's own ingot.
        loaded.loadWithComponents(new BaseIngotBlockEntity(POS, level.getBlockState(POS)).saveWithoutMetadata(null), null);
        assertEquals(1, loaded.getItemCount());
    }
    @ParameterizedTest
    @ValueSource(strings = {"display:display_stand_up", "display:block_frame"})
    void holdsFourItemsOnItsSidesAndGivesThemBack(String id) {
        place(id);
        ItemStack bamboo = new ItemStack(Items.BAMBOO, 5);
        // Four bamboo fill the four slots and leave one in the stack.
        for (int i = 0; i < 4; i++) {
            use(bamboo);
        }
        List<Vector3f> facings = render(0);
        assertEquals(4, facings.size());
        for (int j = 0; j < 4; j++) {
            // Placed by a player looking north, the block faces south: slot 0 shows to the north.
            float yRot = (float) Math.toRadians(Direction.from2DDataValue(j + 2).toYRot());
            // Each facing is normalised in the horizontal plane so tilt and scale don't matter.
            // Example: j = 0 gives NORTH with yaw 180, so the expected direction is (0, -1), which
            // points to -Z, north.
            assertEquals(-Math.sin(yRot), facings.get(j).x / Math.hypot(facings.get(j).x, facings.get(j).z), 1e-5);
            assertEquals(Math.cos(yRot), facings.get(j).z / Math.hypot(facings.get(j).x, facings.get(j).z), 1e-5);
        }
        // The fifth bamboo finds no free slot, so the click takes back slot 3 instead and the
        // stack stays at 1.
        use(bamboo);
        assertEquals(1, bamboo.getCount());
        use(ItemStack.EMPTY);
        // Slots 3 and then 2 were taken back, so two items stay on the stand and two drop when it
        // is broken.
        assertEquals(2, player.inventory.size());
        assertEquals(2, render(0).size());
        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        assertEquals(2, level.entities.size());
    }

    @Test
    void upStandTiltsItemsUpAndDownStandDown() {
        place("display:display_stand_up");
        use(new ItemStack(Items.STICK, 1));
        // The up stand's slot 0 must point with y above 0.3.
        assertTrue(render(0).get(0).y > 0.3f);
        // Placing over the up stand replaces it with an empty down stand.
        place("display:display_stand_down");
        use(new ItemStack(Items.STICK, 1));
        assertTrue(render(0).get(0).y < -0.3f);
    }

    @Test
    void sneakingWithEmptyHandStepsRotateOrOnAFramesTopInvert() {
        place("display:display_stand_up");
        // Starts ROTATE at 15 so one sneaking click checks the wrap to 0.
        level.setBlock(POS, level.getBlockState(POS).setValue(DisplayStandBlock.ROTATE, 15), 3);
        use(ItemStack.EMPTY, true, Direction.UP);
        assertEquals(0, level.getBlockState(POS).getValue(DisplayStandBlock.ROTATE));
        place("display:block_frame");
        // On the frame, the DOWN face steps INVERT and the EAST face steps ROTATE, each from 0 to
        // 1.
        use(ItemStack.EMPTY, true, Direction.DOWN);
        use(ItemStack.EMPTY, true, Direction.EAST);
        assertEquals(1, level.getBlockState(POS).getValue(BlockFrameBlock.INVERT));
        assertEquals(1, level.getBlockState(POS).getValue(BlockFrameBlock.ROTATE));
    }

    @Test
    void onlyTheRotatingFrameTurnsWithGameTime() {
        place("display:block_frame");
        use(new ItemStack(Items.STICK, 1));
        // The plain frame gives equal directions at ticks 0 and 10; only the rotating frame's
        // differ.
        assertEquals(render(0), render(10));
        place("display:rotating_block_frame");
        use(new ItemStack(Items.STICK, 1));
        assertNotEquals(render(0), render(10));
    }

    @Test
    void updateTagCarriesItemsAndEmptiedSlotsStayEmpty() {
        place("display:display_stand_up");
        // Sticks from two stacks fill slots 0 and 1, and the empty-hand click then takes slot 1
        // back.
        use(new ItemStack(Items.STICK, 2));
        use(new ItemStack(Items.STICK, 2));
        use(ItemStack.EMPTY);
        DisplayStandBlockEntity client = new DisplayStandBlockEntity(POS, level.getBlockState(POS));
        // The client copy starts with a stale item in slot 1, so the test shows that loading
        // replaces it.
        client.getITEMS().set(1, new ItemStack(Items.BAMBOO, 1));
        // Loads the update packet's tag, which getUpdateTag builds from the saved contents.
        client.loadWithComponents(level.getBlockEntity(POS).getUpdatePacket().tag(), null);
        assertEquals("1 minecraft:stick", client.getITEMS().get(0).toString());
        // assertSame: the emptied slot must hold the ItemStack.EMPTY instance itself.
        assertSame(ItemStack.EMPTY, client.getITEMS().get(1));
    }
}
