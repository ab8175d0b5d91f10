// Stand-in for NeoForge, written for this mod.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
