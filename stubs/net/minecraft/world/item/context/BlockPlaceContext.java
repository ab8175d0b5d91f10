// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public class BlockPlaceContext {
    private final Direction horizontalDirection;

    /**
     * Minecraft derives this from the player.
     */
    public BlockPlaceContext(Direction horizontalDirection) {
        this.horizontalDirection = horizontalDirection;
    }

    public Direction getHorizontalDirection() {
        return horizontalDirection;
    }
}
