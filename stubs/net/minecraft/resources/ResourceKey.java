// Stand-in for Minecraft, written for this mod.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
