/*
 * Block loot table provider built on FabricBlockLootTableProvider that passes eight blocks from
 * ModBlocks to method_46025: both display stands, both block frames and four ingot blocks.
 */
package com.nordazo.display.datagen;

import com.nordazo.display.register.ModBlocks;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

public class ModLootTableProvider extends FabricBlockLootTableProvider {
    public ModLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    @Override
    public void method_10379() {
        method_46025(ModBlocks.DISPLAY_STAND_UP.get());
        method_46025(ModBlocks.DISPLAY_STAND_DOWN.get());
        method_46025(ModBlocks.BLOCK_FRAME.get());
        method_46025(ModBlocks.ROTATING_BLOCK_FRAME.get());
        method_46025(ModBlocks.IRON_INGOT.get());
        method_46025(ModBlocks.GOLD_INGOT.get());
        method_46025(ModBlocks.COPPER_INGOT.get());
        method_46025(ModBlocks.NETHERITE_INGOT.get());
    }
}
