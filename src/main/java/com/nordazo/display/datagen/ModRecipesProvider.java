/*
 * Generates the mod's crafting recipes as data. Four bamboo make the lower stand and four sticks
 * make the frame, and a one-item shapeless step turns each into its next variant and the last
 * variant back into four of its material. Each ingot block also crafts into one matching vanilla
 * ingot, and every recipe unlocks once the player has the named vanilla item.
 */
package com.nordazo.display.datagen;

import com.nordazo.display.register.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Items;

/**
 * Each chain is a loop: 4 bamboo in a 2x2 grid give one lower stand, which crafts alone into an
 * upper stand, which crafts back into 4 bamboo, and sticks, the frame and the rotating frame
 * follow the same pattern. Recipes whose result is a vanilla item are saved under explicit
 * display/... names, because the default id would otherwise be derived from the vanilla result
 * item. Each ingot block converts one-to-one into its vanilla ingot.
 */
public class ModRecipesProvider extends RecipeProvider {
    //生成JSON配方文件
    public ModRecipesProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pRegistries) {
        super(pOutput, pRegistries);
    }
    //配方文件内容
    @Override
    protected void buildRecipes(RecipeOutput pRecipeOutput) {
        //底部展示架的形状化配方
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModBlocks.DISPLAY_STAND_DOWN.get())
                .define('B', Items.BAMBOO)
                .pattern("BB")
                .pattern("BB")
                .unlockedBy("has_bamboo", has(Items.BAMBOO))
                .save(pRecipeOutput);
        //底部展示架转顶部展示架的无形配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, ModBlocks.DISPLAY_STAND_UP.get())
                .requires(ModBlocks.DISPLAY_STAND_DOWN.get())
                .unlockedBy("has_bamboo", has(Items.BAMBOO))
                .save(pRecipeOutput);
        //顶部展示架转竹子的无形配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Items.BAMBOO,4)
                .requires(ModBlocks.DISPLAY_STAND_UP.get())
                .unlockedBy("has_bamboo", has(Items.BAMBOO))
                .save(pRecipeOutput, "display/bamboo");
        //方框架的形状化配方
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModBlocks.BLOCK_FRAME.get())
                .define('I', Items.STICK)
                .pattern("II")
                .pattern("II")
                .unlockedBy("has_stick", has(Items.STICK))
                .save(pRecipeOutput);
        //方框架转旋转框架的无序配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, ModBlocks.ROTATING_BLOCK_FRAME.get())
                .requires(ModBlocks.BLOCK_FRAME.get())
                .unlockedBy("has_stick", has(Items.STICK))
                .save(pRecipeOutput);
        //旋转框架转木棍的无序配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Items.STICK,4)
                .requires(ModBlocks.ROTATING_BLOCK_FRAME.get())
                .unlockedBy("has_stick", has(Items.STICK))
                .save(pRecipeOutput, "display/stick");
        //铁锭掉落物->铁锭无序配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Items.IRON_INGOT)
                .requires(ModBlocks.IRON_INGOT.get())
                .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
                .save(pRecipeOutput, "display/iron_ingot");
        //金锭掉落物->金锭无序配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Items.GOLD_INGOT)
                .requires(ModBlocks.GOLD_INGOT.get())
                .unlockedBy("has_gold_ingot", has(Items.GOLD_INGOT))
                .save(pRecipeOutput, "display/gold_ingot");
        //铜锭掉落物->铜锭无序配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Items.COPPER_INGOT)
                .requires(ModBlocks.COPPER_INGOT.get())
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT))
                .save(pRecipeOutput, "display/copper_ingot");
        //下届合金锭掉落物->下届合金锭无序配方
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, Items.NETHERITE_INGOT)
                .requires(ModBlocks.NETHERITE_INGOT.get())
                .unlockedBy("has_netherite_ingot", has(Items.NETHERITE_INGOT))
                .save(pRecipeOutput, "display/netherite_ingot");
    }

}
