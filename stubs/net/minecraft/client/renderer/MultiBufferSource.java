// Stand-in for Minecraft, written for this mod.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
