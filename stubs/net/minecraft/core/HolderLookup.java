// Stand-in for Minecraft, written for this mod.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
