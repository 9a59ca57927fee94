// Stand-in.
package software.bernie.geckolib.renderer.layer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.renderer.*;

public abstract class GeoRenderLayer<T extends GeoAnimatable> {
    /**
     * Ignores the renderer, which GeckoLib's layer keeps for getRenderer.
     */
    public GeoRenderLayer(GeoRenderer<T> renderer) {}

    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource,
            VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {}
}
