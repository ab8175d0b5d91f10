// Stand-in for Minecraft, written for this mod.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public long asLong() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
    }
}
