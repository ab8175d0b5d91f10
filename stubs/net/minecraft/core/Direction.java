// Stand-in for Minecraft, written for this mod.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN(-1), UP(-1), NORTH(2), SOUTH(0), WEST(1), EAST(3);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int data2d;

    Direction(int data2d) {
        this.data2d = data2d;
    }

    public int get2DDataValue() {
        return data2d;
    }

    public static Direction from2DDataValue(int value) {
        return BY_2D[Math.floorMod(value, 4)];
    }

    public float toYRot() {
        return data2d * 90;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
