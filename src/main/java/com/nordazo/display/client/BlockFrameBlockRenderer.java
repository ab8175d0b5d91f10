/*
 * Draws the items held by a frame block entity, with each slot turned toward its own horizontal
 * side of the block. Facing, a ROTATE step count and an INVERT tilt count come from the block
 * state, and the rotating frame also spins with world time. Every item is drawn with the fixed
 * display context between its own pose push and pop.
 */
package com.nordazo.display.client;

import com.nordazo.display.block.BlockFrameBlock;
import com.nordazo.display.blockentity.BlockFrameBlockEntity;
import com.nordazo.display.register.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlockFrameBlockRenderer implements BlockEntityRenderer<BlockFrameBlockEntity> {
    private final ItemRenderer itemRenderer;

    public BlockFrameBlockRenderer(BlockEntityRendererProvider.Context pContext) {
        this.itemRenderer = pContext.getItemRenderer();
    }


    @Override
    public void render(BlockFrameBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
        // Slot j is shown on side (j + opposite-of-facing) mod 4, using the 2D values SOUTH 0,
        // WEST 1, NORTH 2, EAST 3. Facing NORTH gives SOUTH for slot 0 and WEST for slot 1.
        Direction direction= pBlockEntity.getBlockState().getValue(BlockFrameBlock.FACING).getOpposite();
        int rotate = pBlockEntity.getBlockState().getValue(BlockFrameBlock.ROTATE);
        int invert=pBlockEntity.getBlockState().getValue(BlockFrameBlock.INVERT);
        NonNullList<ItemStack> items=pBlockEntity.getITEMS();

        // Casting the packed position keeps only its low 32 bits, and adding j below gives each
        // slot its own render seed.
        int seed = (int)pBlockEntity.getBlockPos().asLong();
        for (int j = 0; j < items.size(); ++j) {
            ItemStack itemstack = items.get(j);
            if (itemstack != ItemStack.EMPTY) {
                // Popped at the end of the iteration, so one slot's transforms never reach the
                // next slot or the caller.
                pPoseStack.pushPose();
                //移动到中心
                pPoseStack.translate(0.5F, 0.5F, 0.5F);
                //决定物品展示的方向
                Direction side = Direction.from2DDataValue((j + direction.get2DDataValue()) % 4);

                //旋转形态的脚手架
                if(pBlockEntity.getBlockState().is(ModBlocks.ROTATING_BLOCK_FRAME)){
                    // Applied before the side turn, so the item spins about the block's vertical
                    // centre. At 4 degrees per tick, game time 100 gives 400 % 360 = 40 degrees.
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(pBlockEntity.getLevel().getGameTime()*4%360));
                }

                //所有旋转只与脚手架的朝向有关，所有使用相对固定的坐标
                if(side==Direction.WEST){
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(270));
                    // The tilt here is INVERT steps of 22.5 degrees about the turned Z axis, while
                    // SOUTH and EAST tilt about X.
                    pPoseStack.mulPose(Axis.ZP.rotationDegrees(invert*22.5f));

                }
                if(side==Direction.NORTH){
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(180));
                    pPoseStack.mulPose(Axis.ZP.rotationDegrees(invert*22.5f));
                }
                if(side==Direction.SOUTH){
                    // SOUTH's Y rotation is 0, so this adds no turn.
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(-side.toYRot()));
                    pPoseStack.mulPose(Axis.XP.rotationDegrees(invert*22.5f));
                }
                if(side==Direction.EAST){
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(90));
                    pPoseStack.mulPose(Axis.XP.rotationDegrees(invert*22.5f));
                }
                //根据方块状态，旋转所需的角度
                pPoseStack.mulPose(Axis.YP.rotationDegrees(rotate*22.5f));

                pPoseStack.scale(1.0f,1.0f, 1.0f);
                //渲染
                this.itemRenderer.renderStatic(itemstack, ItemDisplayContext.FIXED, pPackedLight, pPackedOverlay, pPoseStack, pBufferSource,pBlockEntity.getLevel(), seed + j);

                pPoseStack.popPose();
            }
        }
    }

}
