/*
 * Shared base for the tests. Each test gets a new level and player as instance fields, while the
 * mod is loaded once per test class before any test runs. sprite() creates a sprite at (x, 0, z)
 * with zero rotation and adds it to the level; tick() advances the level that many times.
 */
package com.meldavia.sootspritecraft;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.meldavia.sootspritecraft.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.BeforeAll;

import standin.Start;

abstract class ModTest {
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        Start.load(SootSpriteCraft.class.getName());
    }

    SootSpriteEntity sprite(double x, double z) {
        SootSpriteEntity sprite = ModEntities.SOOT_SPRITE.get().m_20615_(level);
        sprite.m_7678_(x, 0, z, 0, 0);
        level.m_7967_(sprite);
        return sprite;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
    }

    static ItemStack stack(ItemLike item, int count) {
        return new ItemStack(item, count);
    }
}
