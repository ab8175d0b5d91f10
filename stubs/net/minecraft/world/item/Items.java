// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    /**
     * Minecraft's bamboo is a block item; here it is plain.
     */
    public static final Item BAMBOO = register("bamboo");
    public static final Item STICK = register("stick");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item NETHERITE_INGOT = register("netherite_ingot");

    private static Item register(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), new Item(new Item.Properties()));
    }
}
