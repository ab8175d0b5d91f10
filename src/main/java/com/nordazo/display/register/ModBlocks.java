/*
 * Declares eight blocks under the "display" namespace and, through registerBlock, a block item
 * with the same name for each, so every block here can also be held and placed. Each block is
 * built lazily in a supplier, and each item supplier reads its block's holder only when items are
 * registered. All eight share the same properties, breaking instantly and not occluding
 * neighbours, and reuse three block classes across variants. register must receive the mod event
 * bus so both registers take part in registration.
 */
package com.nordazo.display.register;

import com.nordazo.display.block.BaseIngotBlock;
import com.nordazo.display.block.BlockFrameBlock;
import com.nordazo.display.block.DisplayStandBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    // 道具注册器
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("display");

    // 方块注册器
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("display");

    // 展示台方块
    public static final DeferredBlock<Block> DISPLAY_STAND_UP =
            registerBlock("display_stand_up", () -> new DisplayStandBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    /**
     * Built with the same class and properties as display_stand_up, so within this file the two
     * differ only by registry name.
     */
    public static final DeferredBlock<Block> DISPLAY_STAND_DOWN =
            registerBlock("display_stand_down", () -> new DisplayStandBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    // 展示台框方块
    public static final DeferredBlock<Block> BLOCK_FRAME =
            registerBlock("block_frame", () -> new BlockFrameBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    /**
     * Constructed exactly like block_frame; nothing in this registration sets it apart except its
     * name.
     */
    public static final DeferredBlock<Block> ROTATING_BLOCK_FRAME =
            registerBlock("rotating_block_frame", () -> new BlockFrameBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    // 锭展示台方块
    public static final DeferredBlock<Block> IRON_INGOT =
            registerBlock("ingot_iron", () -> new BaseIngotBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    /**
     * Registry ids put the material last, as in ingot_gold, while field names put it first, so
     * lookups by id must use the ingot_ prefix form.
     */
    public static final DeferredBlock<Block> GOLD_INGOT =
            registerBlock("ingot_gold", () -> new BaseIngotBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    public static final DeferredBlock<Block> COPPER_INGOT =
            registerBlock("ingot_copper", () -> new BaseIngotBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    public static final DeferredBlock<Block> NETHERITE_INGOT =
            registerBlock("ingot_netherite", () -> new BaseIngotBlock(
                    BlockBehaviour.Properties.of().instabreak().noOcclusion()));

    // 注册方块并同步生成对应的道具
    private static <T extends Block> DeferredBlock<T> registerBlock(String name,
                                                                    Supplier<T> block) {
        // The block is registered first so that a holder exists for the item supplier to refer to.
        DeferredBlock<T> deferredBlock = BLOCKS.register(name, block);
        // The item takes the same name, so an id such as display:ingot_iron names both the block
        // and its item, which live in separate registries and do not clash.
        registerBlockItem(name, deferredBlock);
        return deferredBlock;
    }

    // 为方块注册对应的道具
    private static <T extends Block> void registerBlockItem(String name,
                                                            DeferredBlock<T> deferredBlock) {
        // get() sits inside the supplier so it is read only at item registration, after the block
        // has been created; calling it outside the lambda would read a holder that is not yet
        // filled.
        ITEMS.register(name, () -> new BlockItem(deferredBlock.get(),
                new Item.Properties()));
    }

    // 初始化注册器
    public static void register(IEventBus eventBus) {
        // The order of these two calls does not set registration order; the registry event still
        // processes blocks before items.
        ITEMS.register(eventBus);
        BLOCKS.register(eventBus);
    }
}
