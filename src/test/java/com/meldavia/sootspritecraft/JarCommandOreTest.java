/*
 * Tests for the soot jar, the sootglow command and sprites let out by broken ore. Catching goes
 * through the player's interaction with an entity, and releasing goes through the jar's use on the
 * top face of the origin block. Results are read from the jar's TAG_SPRITE_COUNT and
 * TAG_SPRITE_DATA keys. The command runs through Start.COMMANDS with a permission level per
 * source. The ore test fixes the level's random seed so its drop counts repeat.
 */
package com.meldavia.sootspritecraft;

import static com.meldavia.sootspritecraft.item.SootJarItem.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.meldavia.sootspritecraft.registry.ModItems;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

import org.junit.jupiter.api.Test;

import standin.Start;

class JarCommandOreTest extends ModTest {
    final ItemStack jar = new ItemStack(ModItems.SOOT_JAR.get());
    final BlockPos ground = new BlockPos(0, 0, 0);

    InteractionResult release() {
        // Targets the top face of (0, 0, 0), so a released sprite stands at (0, 1, 0).
        return jar.m_41720_().m_6225_(new UseOnContext(level, player, MAIN_HAND, jar, ground, Direction.UP));
    }

    @Test
    void catchesAndReleasesSprites() {
        player.m_21008_(MAIN_HAND, jar);
        SootSpriteEntity first = sprite(1, 1), second = sprite(2, 2);
        second.m_21008_(MAIN_HAND, stack(Items.f_42594_, 7));
        // Interacting with a non-sprite gives PASS; a sprite gives CONSUME and leaves the level.
        assertEquals(PASS, player.m_36157_(new Player(level), MAIN_HAND));
        assertEquals(CONSUME, player.m_36157_(first, MAIN_HAND));
        player.creative = true;
        player.m_36157_(second, MAIN_HAND);
        assertEquals(2, jar.m_41783_().m_128451_(TAG_SPRITE_COUNT));
        assertEquals(List.of(), level.entities);

        release();
        SootSpriteEntity released = (SootSpriteEntity) level.entities.get(0);
        // The first release brings back the second catch with its 7 items. So the jar returns the
        // latest catch first and keeps the held stack in its data.
        assertEquals(new BlockPos(0, 1, 0), released.m_20183_());
        // The released sprite is a new entity: its m_20148_ differs from the caught one's.
        assertNotEquals(second.m_20148_(), released.m_20148_());
        assertEquals(7, released.m_21205_().m_41613_());
        assertEquals(1, jar.m_41783_().m_128451_(TAG_SPRITE_COUNT));
        release();
        // Emptying the jar turns the held item into Items.f_42590_, even for a creative player.
        assertSame(Items.f_42590_, player.m_21205_().m_41720_());
    }

    @Test
    void refusesWhenFullAndWritesNothingOnTheClient() {
        ListTag full = new ListTag();
        // 64 empty entries make a full jar, so the next catch must give PASS and the sprite must
        // stay in the level.
        for (int i = 0; i < 64; i++) full.add(new CompoundTag());
        jar.m_41784_().m_128365_(TAG_SPRITE_DATA, full);
        player.m_21008_(MAIN_HAND, jar);
        assertEquals(PASS, player.m_36157_(sprite(1, 1), MAIN_HAND));
        assertEquals(1, level.entities.size());

        // On a client-side level the interaction still reports SUCCESS but writes no sprite data
        // to the jar.
        Player client = new Player(new Level(true) {});
        ItemStack clientJar = new ItemStack(ModItems.SOOT_JAR.get());
        client.m_21008_(MAIN_HAND, clientJar);
        assertEquals(SUCCESS, client.m_36157_(sprite(1, 1), MAIN_HAND));
        assertFalse(clientJar.m_41783_().m_128441_(TAG_SPRITE_DATA));
    }

    @Test
    void legacyCountReleasesPlainSpritesAndShowsInTooltip() {
        // A count with no data list: the tooltip reads 2/64, and a release still spawns a plain
        // sprite and lowers the count to 1.
        jar.m_41784_().m_128405_(TAG_SPRITE_COUNT, 2);
        List<Component> tooltip = new ArrayList<>();
        jar.m_41720_().m_7373_(jar, level, tooltip, null);
        assertEquals("Sprites: 2/64", tooltip.get(0).getString());
        release();
        assertInstanceOf(SootSpriteEntity.class, level.entities.get(0));
        assertEquals(1, jar.m_41783_().m_128451_(TAG_SPRITE_COUNT));
        // At count 0 with no data, release returns FAIL.
        jar.m_41783_().m_128405_(TAG_SPRITE_COUNT, 0);
        assertEquals(FAIL, release());
    }

    @Test
    void sootGlowTogglesGlowingForOperatorsOnly() throws CommandSyntaxException {
        List<SootSpriteEntity> sprites = List.of(sprite(0, 0), sprite(1, 0), sprite(2, 0));
        // Level 2 may run the command. Level 1 fails because the dispatcher treats an unmet
        // requirement as an unknown argument.
        CommandSourceStack op = new CommandSourceStack(level, 2);
        // The result is the number of sprites changed, here 3.
        assertEquals(3, Start.COMMANDS.execute("sootglow", op));
        // Each sprite gets 3600 ticks of the effect, and sootglow false then removes it from all
        // three.
        assertTrue(sprites.stream().allMatch(s -> s.m_21124_(MobEffects.f_19619_).m_19557_() == 3600));
        Start.COMMANDS.execute("sootglow false", op);
        assertTrue(sprites.stream().allMatch(s -> s.m_21124_(MobEffects.f_19619_) == null));
        assertEquals(List.of("Glowing 3 Soot Sprites!", "Unglowing 3 Soot Sprites!"), op.messages());
        assertThrows(CommandSyntaxException.class, () -> Start.COMMANDS.execute("sootglow maybe", op));
        assertThrows(CommandSyntaxException.class, () -> Start.COMMANDS.execute("sootglow", new CommandSourceStack(level, 1)));
    }

    /**
     * Places and breaks the block count times at the origin, then returns that level's entity
     * count as a running total, so callers subtract earlier results.
     */
    int breakBlocks(Level where, Block block, int count) {
        for (int i = 0; i < count; i++) {
            where.m_46597_(ground, block.m_49966_());
            where.m_46953_(ground, false, player);
        }
        return where.entities.size();
    }

    @Test
    void brokenCoalOreSometimesLetsASpriteOut() {
        // Seed 7 makes the random drops repeatable; each ore must let out between 11 and 29
        // sprites in 100 breaks.
        level.m_213780_().m_188584_(7);
        int fromCoal = breakBlocks(level, Blocks.f_49997_, 100);
        int fromDeepslate = breakBlocks(level, Blocks.f_152469_, 100) - fromCoal;
        assertTrue(fromCoal > 10 && fromCoal < 30 && fromDeepslate > 10 && fromDeepslate < 30, fromCoal + ", " + fromDeepslate);
        // Sprites appear at the block's centre, z = 0.5.
        assertEquals(0.5, level.entities.get(0).m_20189_());
        level.entities.clear();
        // A different block on the server and the same ore on a client-side level must both let
        // out nothing.
        assertEquals(0, breakBlocks(level, Blocks.f_50069_, 50) + breakBlocks(new Level(true) {}, Blocks.f_49997_, 50));
    }
}
