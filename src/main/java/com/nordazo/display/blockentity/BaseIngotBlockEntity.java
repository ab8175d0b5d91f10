package com.nordazo.display.blockentity;

import com.nordazo.display.register.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The placed block is itself the first ingot and its loot table drops it, so the slots hold only
 * the other 11. getItemCount() is therefore always 1..12, the range of AMOUNT.
 */
public class BaseIngotBlockEntity extends DisplayStandBlockEntity {

    public BaseIngotBlockEntity(BlockPos pPos, BlockState pState) {
        super(ModBlockEntities.BASE_INGOT_BLOCK_ENTITY.get(), pPos, pState, 11);
    }

    //只接受与方块相同的锭
    @Override
    public boolean addItem(Player pPlayer, ItemStack pHeldItem) {
        return pHeldItem.is(getBlockState().getBlock().asItem()) && super.addItem(pPlayer, pHeldItem);
    }

    public int getItemCount() {
        return 1 + (int) getITEMS().stream().filter(stack -> !stack.isEmpty()).count();
    }
}
