/*
 * Supplies the Simplified Chinese display names for the mod's stand, frame and ingot blocks to the
 * data generator, which writes them into the zh_cn language file for the display namespace.
 */
package com.nordazo.display.datagen;

import com.nordazo.display.register.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

//继承自NeoForge Mod内建的语言提供器，内置lang文件保存
public class ModLanguageCNProvider extends LanguageProvider {
    //生成本地化的语言文件
    public ModLanguageCNProvider(PackOutput output) {
        super(output, "display", "zh_cn");
    }
    //语言文件内容
    @Override
    protected void addTranslations() {
        // Each add derives its key from the block's description id, and a repeated key makes the
        // provider throw.
        add(ModBlocks.DISPLAY_STAND_UP.get(), "展示架（顶）");
        add(ModBlocks.DISPLAY_STAND_DOWN.get(), "展示架（底）");

        add(ModBlocks.BLOCK_FRAME.get(), "方块框架");
        add(ModBlocks.ROTATING_BLOCK_FRAME.get(), "旋转方块框架");

        add(ModBlocks.IRON_INGOT.get(), "铁锭");
        add(ModBlocks.GOLD_INGOT.get(), "金锭");
        add(ModBlocks.COPPER_INGOT.get(), "铜锭");
        add(ModBlocks.NETHERITE_INGOT.get(), "下届合金锭");
    }
}
