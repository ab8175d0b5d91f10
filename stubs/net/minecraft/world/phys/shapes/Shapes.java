// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public final class Shapes {
    /**
     * Only concatenates the box lists and keeps overlaps, unlike Minecraft, which joins the shapes
     * into one merged shape.
     */
    public static VoxelShape or(VoxelShape first, VoxelShape... others) {
        List<double[]> boxes = new ArrayList<>(first.boxes());
        for (VoxelShape other : others) {
            boxes.addAll(other.boxes());
        }
        return new VoxelShape(List.copyOf(boxes));
    }
}
