/*
 * Checks what loading the mod registers: item ids and order, the creative tab and its contents,
 * and the sprite entity type with its size, category and attributes. It also checks the spawn
 * placement rule, the spawn egg and the candy's food values. Results are read back through Forge
 * registries, spawn placements or a spawned sprite, after ModTest has loaded the mod for the
 * class.
 */
package com.meldavia.sootspritecraft;

import static org.junit.jupiter.api.Assertions.*;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.meldavia.sootspritecraft.registry.*;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    static ResourceLocation id(String name) {
        return new ResourceLocation(SootSpriteCraft.MOD_ID, name);
    }

    @Test
    void startRegistersItemsTabAndEntityWithAttributes() {
        // Looking up each id in the item registry must yield the same objects as ModItems, in the
        // same order.
        assertEquals(List.of(ModItems.STAR_CANDY.get(), ModItems.SOOT_JAR.get(), ModItems.SOOT_SPRITE_SPAWN_EGG.get()),
                List.of("star_candy", "soot_jar", "soot_sprite_spawn_egg").stream().map(n -> ForgeRegistries.ITEMS.getValue(id(n))).toList());
        assertSame(ModCreativeModeTabs.SOOT_TAB.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(id("soot_tab")));
        assertSame(ModEntities.SOOT_SPRITE.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("soot_sprite")));
        assertEquals(MobCategory.AMBIENT, ModEntities.SOOT_SPRITE.get().m_20674_());
        SootSpriteEntity sprite = sprite(0, 0);
        AABB box = sprite.m_20191_();
        // The box is 0.4 wide and 0.4 high, measured from y = 0, where sprite() places it.
        assertEquals(0.4f, (float) (box.x2() - box.x1()));
        assertEquals(0.4f, (float) box.y2());
        assertEquals(4.0f, sprite.m_21223_());
        assertEquals(0.25, sprite.m_21133_(Attributes.f_22279_));
    }

    @Test
    void spawnRuleNeedsDarkAndGround() {
        SpawnPlacements.Data data = SpawnPlacements.DATA_BY_TYPE.get(ModEntities.SOOT_SPRITE.get());
        assertEquals(SpawnPlacements.Type.ON_GROUND, data.placement());
        // Placement is on the ground, merged by OR with any other predicate for the type.
        assertEquals(SpawnPlacementRegisterEvent.Operation.OR, data.operation());
        BlockPos pos = new BlockPos(0, 1, 0);
        // Stone below but default light: too bright to spawn.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        assertFalse(canSpawn(pos));
        // Brightness 4 is below the limit of 5, so spawning is allowed.
        level.light.put(pos, 4);
        assertTrue(canSpawn(pos));
        // Removing the block below makes the spot fail again despite the darkness.
        level.m_46953_(pos.m_7495_(), false, null);
        assertFalse(canSpawn(pos));
    }

    boolean canSpawn(BlockPos pos) {
        return SpawnPlacements.m_217074_(ModEntities.SOOT_SPRITE.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_());
    }

    @Test
    void creativeTabShowsCandyAndEggThatSpawnsASprite() {
        CreativeModeTab tab = ModCreativeModeTabs.SOOT_TAB.get();
        assertSame(ModItems.STAR_CANDY.get(), tab.m_40787_().m_41720_());
        // The title is the untranslated key.
        assertEquals("creativetab.soot_tab", tab.m_40786_().getString());
        List<ItemStack> items = tab.m_261235_();
        // Only the candy and the egg are listed; the jar is not.
        assertEquals(List.of(ModItems.STAR_CANDY.get(), ModItems.SOOT_SPRITE_SPAWN_EGG.get()), items.stream().map(ItemStack::m_41720_).toList());
        // Using the egg on top of (2, 0, 3) must place a sprite at (2, 1, 3).
        items.get(1).m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, items.get(1), new BlockPos(2, 0, 3), Direction.UP));
        assertEquals(new BlockPos(2, 1, 3), ((SootSpriteEntity) level.entities.get(0)).m_20183_());
    }

    @Test
    void starCandyIsFastAlwaysEdibleFood() {
        assertEquals(new FoodProperties(2, 0.3f, true, true), ModItems.STAR_CANDY.get().m_41473_());
    }
}
