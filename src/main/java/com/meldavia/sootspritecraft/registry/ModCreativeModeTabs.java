/*
 * Registers one creative tab, soot_tab, through a DeferredRegister in the sootspritecraft
 * namespace. The ModItems get() calls sit inside lambdas, so they are not evaluated when this
 * class loads; they run only when the tab is built or filled. register must receive the event bus
 * for the tab to exist.
 */
package com.meldavia.sootspritecraft.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.f_279569_, "sootspritecraft");

    public static final RegistryObject<CreativeModeTab> SOOT_TAB = CREATIVE_MODE_TABS.register("soot_tab",
        () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.STAR_CANDY.get()))
            .m_257941_(Component.m_237115_("creativetab.soot_tab"))
            .m_257501_((pParameters, pOutput) -> {
                // The tab lists the star candy and the spawn egg, in that order. SOOT_JAR is
                // registered in ModItems but is not added here.
                pOutput.m_246326_(ModItems.STAR_CANDY.get());
                pOutput.m_246326_(ModItems.SOOT_SPRITE_SPAWN_EGG.get());
            })
            .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
