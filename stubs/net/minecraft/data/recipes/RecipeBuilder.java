// Stand-in for Minecraft, written for this mod.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    private final Item result;
    private final int count;

    protected RecipeBuilder(ItemLike result, int count) {
        this.result = result.asItem();
        this.count = count;
    }

    public RecipeBuilder unlockedBy(String name, Criterion criterion) {
        return this;
    }

    public void save(RecipeOutput recipeOutput) {
        save(recipeOutput, BuiltInRegistries.ITEM.getKey(result));
    }

    public void save(RecipeOutput recipeOutput, String id) {
        ResourceLocation parsed = ResourceLocation.parse(id);
        if (parsed.equals(BuiltInRegistries.ITEM.getKey(result))) {
            throw new IllegalStateException("Recipe " + id + " repeats its default id; save it without one");
        }
        save(recipeOutput, parsed);
    }

    private void save(RecipeOutput recipeOutput, ResourceLocation id) {
        JsonObject recipe = toJson();
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", count);
        resultJson.addProperty("id", BuiltInRegistries.ITEM.getKey(result).toString());
        recipe.add("result", resultJson);
        recipeOutput.accept(id, recipe);
    }

    protected abstract JsonObject toJson();

    protected static JsonObject ingredient(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", BuiltInRegistries.ITEM.getKey(item).toString());
        return json;
    }
}
