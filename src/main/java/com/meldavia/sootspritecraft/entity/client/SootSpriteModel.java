/*
 * Maps every SootSpriteEntity to the same three GeckoLib resources in the sootspritecraft
 * namespace (geometry, texture and animation) and ignores the entity argument, so all sprites
 * share one look. SootSpriteRenderer constructs it.
 */
package com.meldavia.sootspritecraft.entity.client;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SootSpriteModel extends GeoModel<SootSpriteEntity> {

    @Override
    public ResourceLocation getModelResource(SootSpriteEntity object) {
        return new ResourceLocation("sootspritecraft", "geo/soot_sprite.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SootSpriteEntity object) {
        return new ResourceLocation("sootspritecraft", "textures/entity/soot_sprite.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SootSpriteEntity object) {
        return new ResourceLocation("sootspritecraft", "animations/soot_sprite.animation.json");
    }
}
