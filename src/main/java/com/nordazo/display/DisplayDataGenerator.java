/*
 * Fabric data generation entry point that creates one pack and adds four providers, named for
 * Chinese and US English language files, block loot tables and recipes.
 */
package com.nordazo.display;

import com.nordazo.display.datagen.ModLanguageCNProvider;
import com.nordazo.display.datagen.ModLanguageUSProvider;
import com.nordazo.display.datagen.ModLootTableProvider;
import com.nordazo.display.datagen.ModRecipesProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class DisplayDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All four providers go into this single pack; each is given as a constructor reference
        // rather than an instance.
        var pack = fabricDataGenerator.createPack();

        pack.addProvider(ModLanguageCNProvider::new);
        pack.addProvider(ModLanguageUSProvider::new);
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModRecipesProvider::new);
    }
}
