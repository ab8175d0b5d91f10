package com.nordazo.display;

import com.nordazo.display.register.ModBlockEntities;
import com.nordazo.display.register.ModBlocks;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The class the game constructs with the mod event bus. The registers listen on that bus, so they
 * fill when the game posts each registry's RegisterEvent.
 */
@Mod("display")
public class Display {

    public Display(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
    }
}
