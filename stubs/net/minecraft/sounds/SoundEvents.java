// Stand-in for Minecraft, written for this mod.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent WOOD_PLACE = new SoundEvent(ResourceLocation.parse("block.wood.place"));
    public static final SoundEvent ITEM_PICKUP = new SoundEvent(ResourceLocation.parse("entity.item.pickup"));
}
