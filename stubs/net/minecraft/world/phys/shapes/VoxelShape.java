// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.phys.shapes;

import java.util.List;

/** A union of boxes, each {minX, minY, minZ, maxX, maxY, maxZ} in block units. */
public record VoxelShape(List<double[]> boxes) {
}
