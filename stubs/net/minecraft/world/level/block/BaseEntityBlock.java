// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties properties) {
        super(properties);
    }

    protected abstract MapCodec<? extends BaseEntityBlock> codec();
}
