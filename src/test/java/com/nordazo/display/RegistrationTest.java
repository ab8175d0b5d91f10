/*
 * After booting the game, checks that each of eight block ids in the display namespace has a
 * BlockItem under the same id. It also checks that placing the block's default state creates a
 * block entity of the expected registered type. Ids share types in groups: both stands, both
 * frames and all four ingots.
 */
package com.nordazo.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.nordazo.display.register.ModBlockEntities;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.junit.jupiter.api.Test;

class RegistrationTest {

    @Test
    void bootRegistersEachBlockWithItsItemAndEntityType() {
        Main.boot();
        // Several ids map to one supplier, which is resolved with get() only after boot, inside
        // the loop.
        Map<String, Supplier<? extends BlockEntityType<?>>> types = Map.of(
                "display_stand_up", ModBlockEntities.DISPLAY_STAND_BLOCK_ENTITY,
                "display_stand_down", ModBlockEntities.DISPLAY_STAND_BLOCK_ENTITY,
                "block_frame", ModBlockEntities.BLOCK_FRAME_BLOCK_ENTITY,
                "rotating_block_frame", ModBlockEntities.BLOCK_FRAME_BLOCK_ENTITY,
                "ingot_iron", ModBlockEntities.BASE_INGOT_BLOCK_ENTITY,
                "ingot_gold", ModBlockEntities.BASE_INGOT_BLOCK_ENTITY,
                "ingot_copper", ModBlockEntities.BASE_INGOT_BLOCK_ENTITY,
                "ingot_netherite", ModBlockEntities.BASE_INGOT_BLOCK_ENTITY);
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 0, 0);
        types.forEach((name, type) -> {
            ResourceLocation id = new ResourceLocation("display", name);
            Block block = BuiltInRegistries.BLOCK.get(id);
            assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id), name);
            // assertSame checks that the block's own asItem returns the registered item instance
            // itself, not just an equal one.
            assertSame(BuiltInRegistries.ITEM.get(id), block.asItem(), name);
            // Every block goes to the same position and replaces the previous one, so each check
            // sees only its own block entity.
            level.setBlock(pos, block.defaultBlockState(), 3);
            assertEquals(type.get(), level.getBlockEntity(pos).getType(), name);
        });
    }
}
