// Stand-in for Minecraft, written for this mod.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final List<ItemStack> inventory = new ArrayList<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private boolean shiftKeyDown;

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /**
     * Appends unmerged and never shrinks the stack, unlike Minecraft's inventory.
     */
    public boolean addItem(ItemStack stack) {
        return !stack.isEmpty() && inventory.add(stack);
    }
}
