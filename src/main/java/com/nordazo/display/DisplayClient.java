/*
 * Client-side setup run through Fabric's ClientModInitializer entry point, pairing each of the two
 * block entity types from ModBlockEntities with a renderer constructor reference through
 * class_5616.method_32144.
 */
package com.nordazo.display;

import com.nordazo.display.client.BlockFrameBlockRenderer;
import com.nordazo.display.client.DisplayStandBlockRenderer;
import com.nordazo.display.register.ModBlockEntities;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_5616;

public class DisplayClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        class_5616.method_32144(ModBlockEntities.DISPLAY_STAND_BLOCK_ENTITY, DisplayStandBlockRenderer::new);
        class_5616.method_32144(ModBlockEntities.BLOCK_FRAME_BLOCK_ENTITY, BlockFrameBlockRenderer::new);
    }

}
