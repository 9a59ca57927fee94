/*
 * Sets up the mod. The constructor hooks the setup listener, initializes GeckoLib, and registers
 * the item, block, entity and creative-tab registries on the mod event bus before subscribing the
 * instance to the Forge bus. The nested ModEvents class listens on the mod bus and gives the Soot
 * Sprite entity type its attributes, renderer and spawn-placement rule. ForgeEvents listens on the
 * game bus, adds the sootglow command and may spawn a sprite when certain blocks are broken. Both
 * nested classes read the type from ModEntities.SOOT_SPRITE, so they depend on the constructor
 * having registered ModEntities before their events fire.
 */
package com.meldavia.sootspritecraft;

import com.meldavia.sootspritecraft.command.SootGlowCommand;
import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.meldavia.sootspritecraft.entity.client.SootSpriteRenderer;
import com.meldavia.sootspritecraft.registry.ModBlocks;
import com.meldavia.sootspritecraft.registry.ModCreativeModeTabs;
import com.meldavia.sootspritecraft.registry.ModEntities;
import com.meldavia.sootspritecraft.registry.ModItems;
import com.mojang.logging.LogUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(SootSpriteCraft.MOD_ID)
public class SootSpriteCraft {
    public static final String MOD_ID = "sootspritecraft";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    public SootSpriteCraft() {
        // This is the mod's own lifecycle bus, separate from the game-wide
        // MinecraftForge.EVENT_BUS used at the end; the setup listener and the registries must
        // attach here.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        
        bus.addListener(this::commonSetup);
        
        // Initialize GeckoLib
        GeckoLib.initialize();
        
        // Register registries
        ModItems.register(bus);
        ModBlocks.register(bus);
        ModEntities.register(bus);
        
        // Register creative mode tabs
        ModCreativeModeTabs.register(bus);
        
        // Register to Forge event bus
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    private void commonSetup(final FMLCommonSetupEvent event) {
    }
    
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
            // Each living entity type needs an attribute entry, so the supplier built from
            // SootSpriteEntity.createAttributes() is bound to the sprite type here.
            event.put(ModEntities.SOOT_SPRITE.get(), SootSpriteEntity.createAttributes().m_22265_());
        }
        
        @SubscribeEvent
        public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
            // SootSpriteRenderer::new serves as the factory that builds the renderer for each
            // sprite type instance on the client.
            event.registerEntityRenderer(ModEntities.SOOT_SPRITE.get(), SootSpriteRenderer::new);
        }
        
        @SubscribeEvent
        public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
            // The OR operation combines checkSootSpriteSpawnRules with any predicate already
            // registered for this type, so a spawn passes if either one allows it.
            event.register(ModEntities.SOOT_SPRITE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SootSpriteEntity::checkSootSpriteSpawnRules,
                    SpawnPlacementRegisterEvent.Operation.OR);
        }
    }
    
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeEvents {
        @SubscribeEvent
        public static void registerCommands(RegisterCommandsEvent event) {
            SootGlowCommand.register(event.getDispatcher());
        }
        
        /**
         * Spawn a Soot Sprite when coal ore or deepslate coal ore is broken.
         * Uses a random chance.
         */
        @SubscribeEvent
        public static void onBlockBreak(BlockEvent.BreakEvent event) {
            // The cast to ServerLevel below is valid only because client-side breaks return here.
            if (event.getLevel().isClientSide()) return;
            
            var blockState = event.getState();
            
            // Check if the broken block is coal ore or deepslate coal ore
            if (blockState.m_60713_(Blocks.f_49997_) || 
                blockState.m_60713_(Blocks.f_152469_)) {
                
                // ~20% chance to spawn a Soot Sprite
                if (event.getLevel().m_213780_().m_188501_() < 0.2f) {
                    ServerLevel serverLevel = (ServerLevel) event.getLevel();
                    // Creating the entity can yield null, hence the check before positioning it.
                    SootSpriteEntity sprite = ModEntities.SOOT_SPRITE.get().m_20615_(serverLevel);
                    
                    if (sprite != null) {
                        // Centres the sprite on the broken block: a block at (10, 12, -4) puts it
                        // at (10.5, 12, -3.5), at the block's base height with both rotation
                        // angles zero.
                        sprite.m_7678_(
                            event.getPos().m_123341_() + 0.5,
                            event.getPos().m_123342_(),
                            event.getPos().m_123343_() + 0.5,
                            0.0F, 0.0F
                        );
                        // Until this call the sprite is only positioned, not part of the world.
                        serverLevel.m_7967_(sprite);
                    }
                }
            }
        }
    }
}
