package com.nordazo.display.blockentity;

import com.nordazo.display.register.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the items of a display stand, one per slot. Slot j shows on the side the renderer turns
 * it to. Emptied slots are set back to ItemStack.EMPTY, which the renderers skip by identity.
 */
public class DisplayStandBlockEntity extends BlockEntity {
    //展示的物品
    private final NonNullList<ItemStack> ITEMS;

    public DisplayStandBlockEntity(BlockPos pPos, BlockState pState) {
        this(ModBlockEntities.DISPLAY_STAND_BLOCK_ENTITY.get(), pPos, pState, 4);
    }

    protected DisplayStandBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pState, int pSlots) {
        super(pType, pPos, pState);
        this.ITEMS = NonNullList.withSize(pSlots, ItemStack.EMPTY);
    }

    public NonNullList<ItemStack> getITEMS() {
        return ITEMS;
    }

    //放入手中物品中的一个到第一个空槽位
    public boolean addItem(Player pPlayer, ItemStack pHeldItem) {
        if (!pHeldItem.isEmpty()) {
            for (int j = 0; j < ITEMS.size(); ++j) {
                if (ITEMS.get(j).isEmpty()) {
                    ITEMS.set(j, pHeldItem.split(1));
                    changed();
                    return true;
                }
            }
        }
        return false;
    }

    //把最后放入的物品还给玩家
    public boolean getItem(Player pPlayer) {
        for (int j = ITEMS.size() - 1; j >= 0; --j) {
            if (!ITEMS.get(j).isEmpty()) {
                pPlayer.addItem(ITEMS.get(j));
                ITEMS.set(j, ItemStack.EMPTY);
                changed();
                return true;
            }
        }
        return false;
    }

    // Marks the entity for saving and sends the new contents to clients.
    private void changed() {
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        ContainerHelper.saveAllItems(pTag, ITEMS, pRegistries);
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        // Slots missing from the tag were emptied since the save, so they must not keep old items.
        ITEMS.clear();
        ContainerHelper.loadAllItems(pTag, ITEMS, pRegistries);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider pRegistries) {
        return saveWithoutMetadata(pRegistries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
