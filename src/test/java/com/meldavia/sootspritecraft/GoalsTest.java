/*
 * Behaviour tests for the sprite's goals. Each test spawns sprites in the test level and sets up
 * light, block entities or held items. It then runs a fixed number of ticks and checks where
 * items, blocks and sprites ended up. The tick counts are budgets, so a goal that needs longer to
 * reach its target fails the test. The positions near (x=4) and far (x=8) let a test tell which of
 * two reachable targets the sprite chose.
 */
package com.meldavia.sootspritecraft;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

import org.junit.jupiter.api.Test;

class GoalsTest extends ModTest {
    final BlockPos near = new BlockPos(4, 0, 0), far = new BlockPos(8, 0, 0);

    @Test
    void seeksDarknessAndHidesThere() {
        // Light 0 only in a box from x=5 to 9, y=-3 to 2, z=-10 to 9. The sprite starts outside it
        // at x=0.5 and must end still at brightness 0 within 400 ticks.
        for (int x = 5; x < 10; x++) for (int y = -3; y < 3; y++) for (int z = -10; z < 10; z++) level.light.put(new BlockPos(x, y, z), 0);
        SootSpriteEntity sprite = sprite(0.5, 0.5);
        tick(400);
        assertEquals(0, level.m_45524_(sprite.m_20183_(), 0));
        assertTrue(sprite.isHiding());
    }

    @Test
    void fetchesAnItemThenOnlyThatItem() {
        SootSpriteEntity sprite = sprite(0.5, 0.5);
        // Five items dropped 4.5 blocks away; after 60 ticks all five must be in hand and the
        // sprite the only entity left.
        level.m_7967_(new ItemEntity(level, 5, 0, 0.5, stack(Items.f_42594_, 5)));
        tick(60);
        assertEquals(5, sprite.m_21205_().m_41613_());
        assertEquals(1, level.entities.size());
        // A different item placed closer, at x=3, must stay in the level, and the held item must
        // not change.
        ItemEntity coal = new ItemEntity(level, 3, 0, 0.5, stack(Items.f_42413_, 1));
        level.m_7967_(coal);
        tick(60);
        assertTrue(coal.m_6084_());
        assertSame(Items.f_42594_, sprite.m_21205_().m_41720_());
    }

    ChestBlockEntity chest(BlockPos pos, ItemStack content) {
        ChestBlockEntity chest = new ChestBlockEntity(pos, Blocks.f_50087_.m_49966_());
        chest.items.insertItem(0, content, false);
        level.m_151523_(chest);
        return chest;
    }

    SootSpriteEntity holding(ItemStack held) {
        SootSpriteEntity sprite = sprite(0.5, 0.5);
        sprite.m_21008_(MAIN_HAND, held);
        return sprite;
    }

    @Test
    void feedsHeldFuelToAFurnaceBeforeStoringIt() {
        // Empty anonymous subclass, since the furnace type is abstract; the chest at far already
        // holds the same item the sprite carries.
        AbstractFurnaceBlockEntity furnace = new AbstractFurnaceBlockEntity(near, Blocks.f_50094_.m_49966_()) {};
        level.m_151523_(furnace);
        ChestBlockEntity chest = chest(far, stack(Items.f_42413_, 1));
        SootSpriteEntity sprite = holding(stack(Items.f_42413_, 3));
        tick(60);
        // All 3 held items went into furnace slot 1 and the chest still has its 1, so feeding the
        // furnace won over storing.
        assertEquals(3, furnace.items.getStackInSlot(1).m_41613_());
        assertEquals(1, chest.items.getStackInSlot(0).m_41613_());
        assertTrue(sprite.m_21205_().m_41619_());
        double x = sprite.m_20185_();
        // A different item, which neither the chest nor the furnace holds: the sprite's x must not
        // change over 60 ticks.
        sprite.m_21008_(MAIN_HAND, stack(Items.f_42594_, 3));
        tick(60);
        assertEquals(x, sprite.m_20185_());
    }

    @Test
    void storesInTheChestThatHoldsTheSameItem() {
        // The empty chest is nearer, yet the 10 must go to the far chest already holding one of
        // the same item, giving 11.
        ChestBlockEntity empty = chest(near, ItemStack.f_41583_), holding = chest(far, stack(Items.f_42594_, 1));
        SootSpriteEntity sprite = holding(stack(Items.f_42594_, 10));
        tick(100);
        assertEquals(11, holding.items.getStackInSlot(0).m_41613_());
        assertTrue(empty.items.getStackInSlot(0).m_41619_());
        assertTrue(sprite.m_21205_().m_41619_());
    }

    @Test
    void stacksThreeHighAtMost() {
        // Light 0 everywhere, then sprites are added a few ticks apart beside one another.
        level.defaultLight = 0;
        SootSpriteEntity a = sprite(0.5, 0.5), b, c, d;
        tick(2);
        b = sprite(1, 0.5);
        tick(3);
        c = sprite(1.5, 0.5);
        tick(2);
        d = sprite(1, 1);
        tick(21);
        // The asserts describe a chain of exactly three sprites, a, b and c; d, spawned last, must
        // not be riding anything.
        assertSame(b, c.m_20201_());
        assertEquals(List.of(a), b.m_20197_());
        assertEquals(List.of(c), a.m_20197_());
        assertFalse(d.m_20159_());
    }

    @Test
    void pressesOnlyAnUnpressedButton() {
        // The button starts with its state property already true. The sprite must stay at x=0.5
        // for 20 ticks, then press the same button within 60 ticks once it is reset.
        level.m_46597_(near, Blocks.f_50252_.m_49966_().m_61124_(ButtonBlock.f_51045_, true));
        SootSpriteEntity sprite = sprite(0.5, 0.5);
        tick(20);
        assertEquals(0.5, sprite.m_20185_());
        level.m_46597_(near, Blocks.f_50252_.m_49966_());
        tick(60);
        assertTrue(level.m_8055_(near).m_61143_(ButtonBlock.f_51045_));
    }
}
