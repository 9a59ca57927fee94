/*
 * Renders sprites through the provider registered for the sprite type. It checks two results: the
 * animation name the controller chose and the item stacks the item renderer recorded. render()
 * clears the shared drawn list first, so each check sees only the latest render. It also asserts
 * that the pose stack is back to one entry.
 */
package com.meldavia.sootspritecraft;

import static org.junit.jupiter.api.Assertions.*;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.meldavia.sootspritecraft.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.EntityRenderersEvent;

import org.junit.jupiter.api.Test;

class RenderTest extends ModTest {
    /**
     * Belongs to the single client instance and so outlives each render, which is why render()
     * clears it.
     */
    final List<ItemRenderer.Drawn> drawn = Minecraft.m_91087_().m_91291_().drawn;

    @SuppressWarnings("unchecked")
    String render(SootSpriteEntity sprite) {
        var provider = (EntityRendererProvider<SootSpriteEntity>) EntityRenderersEvent.PROVIDERS.get(ModEntities.SOOT_SPRITE.get());
        PoseStack pose = new PoseStack();
        drawn.clear();
        provider.create(new EntityRendererProvider.Context()).m_7392_(sprite, 0, 0, pose, null, 0);
        // Every push in the renderer must be matched by a pop.
        assertTrue(pose.m_85851_());
        // Returns the first stage's name without its prefix, such as idle or idle_1.
        return sprite.getAnimatableInstanceCache().<SootSpriteEntity>getManagerForId(0).getAnimationControllers().get("controller")
                .getCurrentRawAnimation().getAnimationStages().get(0).animationName().replace("animation.soot_sprite.", "");
    }

    @Test
    void calmSpriteHoldsItsItemInTheMouth() {
        SootSpriteEntity sprite = sprite(0, 0);
        sprite.m_21008_(InteractionHand.MAIN_HAND, stack(Items.f_42594_, 1));
        assertEquals("idle", render(sprite));
        assertSame(Items.f_42594_, drawn.get(0).stack().m_41720_());
        assertEquals(ItemDisplayContext.HEAD, drawn.get(0).context());
        // Offset (0, 0.17, -0.2) with uniform scale 0.5, in the form the pose stack keeps.
        assertArrayEquals(new double[] {0, 0.17, -0.2, 0.5}, drawn.get(0).pose(), 1e-6);
        // A sprite with nothing in hand draws no item.
        render(sprite(9, 9));
        assertEquals(List.of(), drawn);
    }

    @Test
    void eachStatePlaysItsAnimationAndHidesTheItem() {
        SootSpriteEntity sprite = sprite(0, 0), other = sprite(5, 5);
        sprite.m_21008_(InteractionHand.MAIN_HAND, stack(Items.f_42594_, 1));
        while (sprite.getIdleVariant() == 0) tick(1);
        assertTrue(render(sprite).startsWith("idle_"));
        assertEquals(List.of(), drawn);
        sprite.m_21573_().m_26519_(3, 0, 0, 1);
        tick(1);
        assertEquals("walk", render(sprite));
        // A null source and 1 damage still set scared, which hides the item.
        sprite.m_6469_(null, 1);
        assertEquals("scared", render(sprite));
        assertEquals(List.of(), drawn);
        level.defaultLight = 0;
        // 80 ticks in darkness outlast the 60-tick fear, leaving a still sprite at brightness 0 in
        // hide.
        tick(80);
        assertEquals("hide", render(sprite));
        assertEquals(List.of(), drawn);
        level.defaultLight = 15;
        tick(1);
        // Riding another sprite, and then carrying one, each hide the held item too.
        sprite.m_20329_(other);
        render(sprite);
        assertEquals(List.of(), drawn);
        other.m_20329_(sprite);
        render(sprite);
        assertEquals(List.of(), drawn);
    }
}
