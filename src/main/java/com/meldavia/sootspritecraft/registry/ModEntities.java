/*
 * Registers the soot_sprite EntityType under sootspritecraft, built from SootSpriteEntity's
 * constructor in the AMBIENT category. SOOT_SPRITE is the handle that SootJarItem uses to create
 * sprites and that ModItems passes to its spawn egg. register must receive the event bus before
 * that handle resolves.
 */
package com.meldavia.sootspritecraft.registry;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sootspritecraft");

    public static final RegistryObject<EntityType<SootSpriteEntity>> SOOT_SPRITE = ENTITIES.register("soot_sprite",
        () -> EntityType.Builder.m_20704_(SootSpriteEntity::new, MobCategory.AMBIENT)
            .m_20699_(0.4f, 0.4f) // Bounding box
            .m_20702_(10) // Client tracking range
            .m_20717_(3) // Update interval
            .m_20712_(new ResourceLocation("sootspritecraft", "soot_sprite").toString()));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
