// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    /**
     * A plain Block, so its shape is the full cube, unlike Minecraft's air, whose shape is empty.
     */
    public static final Block AIR = BuiltInRegistries.BLOCK.register(ResourceLocation.parse("air"),
            new Block(BlockBehaviour.Properties.of()));
}
