/*
 * Supplies the English display names for the same eight blocks named in the Chinese provider,
 * written by the data generator into the en_us language file under the display namespace.
 */
package com.nordazo.display.datagen;

import com.nordazo.display.register.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

//继承自NeoForge Mod内建的语言提供器，内置lang文件保存
public class ModLanguageUSProvider extends LanguageProvider {
    //生成本地化的语言文件
    public ModLanguageUSProvider(PackOutput output) {
        super(output, "display", "en_us");
    }
    //语言文件内容
    @Override
    protected void addTranslations() {
        // Keys come from each block's description id, so these lines pair with the zh_cn entries
        // through the same blocks.
        add(ModBlocks.DISPLAY_STAND_UP.get(), "Display Stand（Up）");
        add(ModBlocks.DISPLAY_STAND_DOWN.get(), "Display Stand（Down）");

        add(ModBlocks.BLOCK_FRAME.get(), "Block Frame");
        add(ModBlocks.ROTATING_BLOCK_FRAME.get(), "Rotating Block Frame");

        add(ModBlocks.IRON_INGOT.get(), "Iron Ingot");
        add(ModBlocks.GOLD_INGOT.get(), "Gold Ingot");
        add(ModBlocks.COPPER_INGOT.get(), "Copper Ingot");
        add(ModBlocks.NETHERITE_INGOT.get(), "Netherite Ingot");
    }
}
