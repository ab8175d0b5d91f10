// Stand-in for Minecraft, written for this mod.
package net.minecraft.data;

public interface DataProvider {
    void run();
}
