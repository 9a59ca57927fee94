/*
 * Holds the sootspritecraft DeferredRegister for blocks, which gets no entries here. register
 * hands it to the given IEventBus so that it takes part in registration.
 */
package com.meldavia.sootspritecraft.registry;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = 
        DeferredRegister.create(ForgeRegistries.BLOCKS, "sootspritecraft");

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
