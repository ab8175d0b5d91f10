/*
 * Draws each non-empty item of a display stand block entity on one horizontal side of the block,
 * chosen from the slot index and the block's facing. Every item is turned to its side, then by
 * ROTATE steps of 22.5 degrees, then tilted and pushed off centre, and drawn with the fixed
 * display context. Each item's transforms live between its own push and pop, so slots do not
 * affect one another.
 */
package com.nordazo.display.client;

import com.nordazo.display.block.DisplayStandBlock;
import com.nordazo.display.blockentity.DisplayStandBlockEntity;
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
public class DisplayStandBlockRenderer implements BlockEntityRenderer<DisplayStandBlockEntity> {
    //缩放常数
    private static final float SIZE = 1.0f;
    //物品渲染器
    private final ItemRenderer itemRenderer;

    //渲染器构造函数，读取渲染器上下文
    public DisplayStandBlockRenderer(BlockEntityRendererProvider.Context pContext) {
        //提取物品渲染器
        this.itemRenderer = pContext.getItemRenderer();
    }

    //实际的单个渲染方法，对所有拥有该渲染器的方块实体均有效
    @Override
    public void render(DisplayStandBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
        // With facing NORTH the opposite is SOUTH, 2D value 0, so slot 0 faces SOUTH and slot 2
        // faces NORTH. The mod 4 keeps the sum within the four horizontal values.
        Direction direction= pBlockEntity.getBlockState().getValue(DisplayStandBlock.FACING).getOpposite();
        int rotate = pBlockEntity.getBlockState().getValue(DisplayStandBlock.ROTATE);
        NonNullList<ItemStack> items=pBlockEntity.getITEMS();

        // Only the low 32 bits of the packed position survive the cast, and seed + j later differs
        // for each slot.
        int seed = (int)pBlockEntity.getBlockPos().asLong();
        for (int j = 0; j < items.size(); ++j) {
            ItemStack itemstack = items.get(j);
            if (itemstack != ItemStack.EMPTY) {
                pPoseStack.pushPose();
                //移动到中心
                pPoseStack.translate(0.5F, 0.5F, 0.5F);
                //决定物品展示的方向
                Direction side = Direction.from2DDataValue((j + direction.get2DDataValue()) % 4);
                //所有旋转只与方块实体的朝向有关，所有使用相对固定的坐标
                if(side==Direction.WEST){
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(270));
                }
                if(side==Direction.NORTH){
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(180));
                }
                if(side==Direction.SOUTH){
                    // SOUTH's Y rotation is 0, so this branch adds no turn.
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(-side.toYRot()));
                }
                if(side==Direction.EAST){
                    pPoseStack.mulPose(Axis.YP.rotationDegrees(90));
                }
                //根据方块状态，旋转所需的角度
                pPoseStack.mulPose(Axis.YP.rotationDegrees(rotate*22.5f));
                //按展示架类型额外倾斜，22.5f/-22.5f
                float tilt=pBlockEntity.getBlockState().is(ModBlocks.DISPLAY_STAND_DOWN)?22.5f:-22.5f;
                // Any block other than the lower stand, the upper one included, tilts by -22.5
                // degrees. Because the tilt follows the ROTATE turn, it leans the item about its
                // own turned X axis, and the -0.1 shift that follows moves along the tilted Z
                // axis, not the world one.
                pPoseStack.mulPose(Axis.XP.rotationDegrees(tilt));
                //移动到展示架表面
                pPoseStack.translate(0.0, 0.0, -0.1);
                //决定缩放倍率
                pPoseStack.scale(SIZE, SIZE, SIZE);
                //渲染
                this.itemRenderer.renderStatic(itemstack, ItemDisplayContext.FIXED, pPackedLight, pPackedOverlay, pPoseStack, pBufferSource,
                        pBlockEntity.getLevel(), seed + j);
                pPoseStack.popPose();
            }
        }
    }

}
