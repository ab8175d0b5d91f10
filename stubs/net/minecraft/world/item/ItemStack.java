// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        // A null item means empty here; Minecraft uses air.
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean is(Item other) {
        return !isEmpty() && item == other;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new ItemStack(item, taken);
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : count + " " + item;
    }
}
