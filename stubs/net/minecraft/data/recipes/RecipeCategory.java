// Stand-in for Minecraft, written for this mod.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    DECORATIONS
}
