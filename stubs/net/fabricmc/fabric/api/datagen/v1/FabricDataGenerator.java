// Stand-in for Fabric API, written for this mod.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder) {
        this.output = new FabricDataOutput(outputFolder);
    }

    public Pack createPack() {
        return new Pack();
    }

    public void run() {
        providers.forEach(DataProvider::run);
    }

    public class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            // Hands the provider an already completed future holding an empty lookup, whereas
            // Fabric passes the game's registry lookup.
            Factory<T> withRegistries = packOutput ->
                    factory.create(packOutput, CompletableFuture.completedFuture(new HolderLookup.Provider() {
                    }));
            return addProvider(withRegistries);
        }

        @FunctionalInterface
        public interface Factory<T extends DataProvider> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registries);
        }
    }
}
