// Stand-in for Fabric API, written for this mod.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
