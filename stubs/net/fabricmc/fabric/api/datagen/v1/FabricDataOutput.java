// Stand-in for Fabric API, written for this mod.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.data.PackOutput;

public class FabricDataOutput extends PackOutput {
    public FabricDataOutput(Path outputFolder) {
        super(outputFolder);
    }
}
