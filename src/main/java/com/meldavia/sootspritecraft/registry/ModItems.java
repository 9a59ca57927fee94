/*
 * Registers three sootspritecraft items through one DeferredRegister: the star candy, the soot jar
 * and a spawn egg for the sprite type. Each item is built by its supplier when the register fires,
 * not when this class loads.
 */
package com.meldavia.sootspritecraft.registry;

import com.meldavia.sootspritecraft.item.SootJarItem;
import com.meldavia.sootspritecraft.item.StarCandyItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, "sootspritecraft");

    public static final RegistryObject<Item> STAR_CANDY = ITEMS.register("star_candy", StarCandyItem::new);
    public static final RegistryObject<Item> SOOT_JAR = ITEMS.register("soot_jar", SootJarItem::new);
    public static final RegistryObject<Item> SOOT_SPRITE_SPAWN_EGG = ITEMS.register("soot_sprite_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.SOOT_SPRITE, 0x000000, 0xFFFFFF, new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
