// Stand-in for Minecraft, written for this mod.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    protected static Criterion has(ItemLike item) {
        return new Criterion(item.asItem());
    }

    @Override
    public void run() {
        buildRecipes((id, recipe) -> output.writeJson("data/" + id.namespace() + "/recipe/" + id.path() + ".json", recipe));
    }
}
