// Stand-in for Minecraft, written for this mod.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class class_5616 {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends BlockEntity> void method_32144(Supplier<? extends BlockEntityType<? extends T>> type,
                                                            BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type.get(), provider);
    }

    @SuppressWarnings("unchecked")
    public static BlockEntityRenderer<BlockEntity> create(BlockEntityType<?> type, BlockEntityRendererProvider.Context context) {
        return (BlockEntityRenderer<BlockEntity>) PROVIDERS.get(type).create(context);
    }
}
