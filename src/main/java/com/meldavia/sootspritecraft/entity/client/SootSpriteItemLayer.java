/*
 * Draws the sprite's main-hand ItemStack with the item renderer's HEAD display context, but only
 * when the baked model has a "Head" bone. SootSpriteRenderer adds it in its constructor, and
 * GeckoLib calls render while drawing the sprite. The layer has no fields; render reads only the
 * entity's state and the baked model, and returns without drawing as soon as any check fails.
 */
package com.meldavia.sootspritecraft.entity.client;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Renders the item held in the sprite's mouth (main hand) when the model has a "Head" bone.
 */
public class SootSpriteItemLayer extends GeoRenderLayer<SootSpriteEntity> {

    public SootSpriteItemLayer(GeoRenderer<SootSpriteEntity> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(PoseStack poseStack, SootSpriteEntity animatable, BakedGeoModel bakedModel,
                       RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                       float partialTick, int packedLight, int packedOverlay) {
        // The stack comes from the entity's MAINHAND slot, and nothing is drawn when m_41619_ is
        // true for it.
        ItemStack itemStack = animatable.m_6844_(EquipmentSlot.MAINHAND);
        if (itemStack.m_41619_()) return;

        // Only show the held item while the sprite is calm, not riding or ridden, and not in an idle variant
        if (animatable.isScared() || animatable.isHiding() || animatable.m_20159_() || animatable.m_20160_()) return;
        // Any idle variant above zero hides the item, so the item shows only for variant 0 or
        // below.
        if (animatable.getIdleVariant() > 0) return;

        GeoBone headBone = bakedModel.getBone("Head").orElse(null);
        // The bone is looked up only to confirm it exists. Its transform is not applied, so the
        // offsets below act on the poseStack as the layer received it.
        if (headBone == null) return;
        poseStack.m_85836_();
        // The offsets 0.17 and -0.2 and the factor 0.5 on each axis are fixed values. Changing
        // them changes the placement and size for every sprite alike.
        poseStack.m_85837_(0.0, 0.17, -0.2);
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        // Render the item
        Minecraft.m_91087_().m_91291_().m_269128_(
            itemStack,
            ItemDisplayContext.HEAD,
            packedLight,
            OverlayTexture.f_118083_,
            poseStack,
            bufferSource,
            animatable.m_9236_(),
            animatable.m_19879_()
        );
        // Matches the m_85836_ call before the offsets, so the two calls stay balanced on the
        // poseStack that other layers share.
        poseStack.m_85849_();
    }
}
