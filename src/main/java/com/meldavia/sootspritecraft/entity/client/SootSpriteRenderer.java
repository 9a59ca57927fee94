/*
 * Entity renderer for the sprite that gives GeckoLib a SootSpriteModel and attaches
 * SootSpriteItemLayer for the held item. Its draw override wraps the superclass call between
 * m_85836_ and m_85849_ on the caller's pose stack.
 */
package com.meldavia.sootspritecraft.entity.client;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SootSpriteRenderer extends GeoEntityRenderer<SootSpriteEntity> {

    public SootSpriteRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SootSpriteModel());
        this.addRenderLayer(new SootSpriteItemLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(SootSpriteEntity instance) {
        // Returns the same texture path as SootSpriteModel.getTextureResource, so the two paths
        // must be changed together.
        return new ResourceLocation("sootspritecraft", "textures/entity/soot_sprite.png");
    }

    @Override
    public void m_7392_(SootSpriteEntity entity, float entityYaw, float partialTick,
            PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // This call and the m_85849_ after the superclass call form a matched pair. Removing one
        // without the other leaves the caller's poseStack unbalanced.
        poseStack.m_85836_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
