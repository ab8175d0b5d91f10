// Stand-in for Fabric API, written for this mod.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public abstract class FabricBlockLootTableProvider implements DataProvider {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void method_10379();

    /**
     * Writes one pool with a single item entry and no conditions, whereas Minecraft's generated
     * self-drop tables add a survives_explosion condition.
     */
    public void method_46025(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", BuiltInRegistries.ITEM.getKey(block.asItem()).toString());
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1);
        pool.add("entries", one(entry));
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", one(pool));
        output.writeJson("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json", table);
    }

    private static JsonArray one(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    @Override
    public void run() {
        method_10379();
    }
}
