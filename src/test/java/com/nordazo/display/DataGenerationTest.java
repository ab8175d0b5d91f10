/*
 * Runs the mod's data generator into a temporary folder and checks what it writes. It checks the
 * total file count, one name in each of two language files, the item named in a block loot table,
 * and two recipe files compared as parsed JSON.
 */
package com.nordazo.display;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {

    /**
     * Reads as UTF-8 so the Chinese name compares correctly; getAsJsonObject fails if the top
     * level is not an object.
     */
    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    void writesLanguagesLootTablesAndRecipes(@TempDir Path out) throws IOException {
        // Boots the game first so the registries hold the mod's blocks and items that the
        // providers look up.
        Main.boot();
        FabricDataGenerator generator = new FabricDataGenerator(out);
        new DisplayDataGenerator().onInitializeDataGenerator(generator);
        generator.run();
        try (Stream<Path> files = Files.walk(out)) {
            // Counts every regular file under the output, so adding or removing any generated file
            // changes this 20.
            assertEquals(20, files.filter(Files::isRegularFile).count());
        }
        assertEquals("Display Stand（Up）", read(out.resolve("assets/display/lang/en_us.json"))
                .get("block.display.display_stand_up").getAsString());
        assertEquals("展示架（顶）", read(out.resolve("assets/display/lang/zh_cn.json"))
                .get("block.display.display_stand_up").getAsString());
        assertEquals("display:ingot_gold", read(out.resolve("data/display/loot_table/blocks/ingot_gold.json"))
                .getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject()
                .get("name").getAsString());
        // Parsed trees are compared, so key order and whitespace in the file don't matter, and
        // Gson's lenient parsing accepts the single quotes.
        assertEquals(JsonParser.parseString("{'type':'minecraft:crafting_shaped','key':{'B':{'item':'minecraft:bamboo'}},"
                        + "'pattern':['BB','BB'],'result':{'count':1,'id':'display:display_stand_down'}}"),
                read(out.resolve("data/display/recipe/display_stand_down.json")));
        // This recipe is written under the minecraft namespace, in a display subfolder, not under
        // data/display.
        assertEquals(JsonParser.parseString("{'type':'minecraft:crafting_shapeless','ingredients':[{'item':'display:display_stand_up'}],"
                        + "'result':{'count':4,'id':'minecraft:bamboo'}}"),
                read(out.resolve("data/minecraft/recipe/display/bamboo.json")));
    }
}
