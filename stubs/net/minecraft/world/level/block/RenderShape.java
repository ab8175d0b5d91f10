// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
