/*
 * Declares deferred registrations of three block entity types under the "display" namespace. Each
 * type is built from its block entity's constructor and bound to the ModBlocks entries that may
 * host it. Those blocks are fetched with get() only when the registry runs each supplier, so the
 * block registrations must already be filled by then. register hooks the whole set onto the mod
 * event bus; until that event fires, the type suppliers hold no value.
 */
package com.nordazo.display.register;

import com.nordazo.display.blockentity.BaseIngotBlockEntity;
import com.nordazo.display.blockentity.BlockFrameBlockEntity;
import com.nordazo.display.blockentity.DisplayStandBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Each builder passes null to build, so no data-fixer type is attached; the block list in each
 * builder decides which blocks the type is valid for, so a new host block must be added to the
 * matching list.
 */
public class ModBlockEntities {

    // 方块实体注册器
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "display");

    // 展示台方块实体
    public static final Supplier<BlockEntityType<DisplayStandBlockEntity>> DISPLAY_STAND_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("display_stand_block_entity", () ->
                    BlockEntityType.Builder.of(DisplayStandBlockEntity::new,
                            // 绑定到展示台方块
                            ModBlocks.DISPLAY_STAND_UP.get(),
                            ModBlocks.DISPLAY_STAND_DOWN.get()
                    ).build(null));

    // 展示台框方块实体
    public static final Supplier<BlockEntityType<BlockFrameBlockEntity>> BLOCK_FRAME_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("block_frame_block_entity", () ->
                    BlockEntityType.Builder.of(BlockFrameBlockEntity::new,
                            ModBlocks.BLOCK_FRAME.get(),
                            ModBlocks.ROTATING_BLOCK_FRAME.get()
                    ).build(null));

    // 锭展示台方块实体
    public static final Supplier<BlockEntityType<BaseIngotBlockEntity>> BASE_INGOT_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("base_ingot_block_entity", () ->
                    BlockEntityType.Builder.of(BaseIngotBlockEntity::new,
                            ModBlocks.IRON_INGOT.get(),
                            ModBlocks.GOLD_INGOT.get(),
                            ModBlocks.COPPER_INGOT.get(),
                            ModBlocks.NETHERITE_INGOT.get()
                    ).build(null));

    // 初始化注册器
    public static void register(IEventBus eventBus) {
        // Must be called while the mod is being constructed, before registration fires; otherwise
        // none of the three types is ever added to the game registry.
        BLOCK_ENTITIES.register(eventBus);
    }
}
