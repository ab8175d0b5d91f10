// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** Names a kind of block entity; the stand-in game creates entities through their blocks. */
public class BlockEntityType<T extends BlockEntity> {
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>();
        }

        public BlockEntityType<T> build(@Nullable Object dataFixerType) {
            return new BlockEntityType<>();
        }
    }
}
