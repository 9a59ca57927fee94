// Stand-in: loads the model files, runs the animations and layers; draws nothing.
package software.bernie.geckolib.renderer;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> layers = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) { layers.add(layer); return this; }
    public ResourceLocation m_5478_(T entity) { return model.getTextureResource(entity); }

    /**
     * Unlike the library, which loads models and animations once into a cache, this reads the
     * files again on each render and only checks that the texture exists.
     */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        List<GeoBone> bones = new ArrayList<>();
        for (JsonElement geometry : read(model.getModelResource(entity)).getAsJsonArray("minecraft:geometry"))
            for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
        open(m_5478_(entity));
        ResourceLocation animationFile = model.getAnimationResource(entity);
        Set<String> animations = read(animationFile).getAsJsonObject("animations").keySet();
        for (AnimationController<T> controller : entity.getAnimatableInstanceCache().<T>getManagerForId(entity.m_19879_()).getAnimationControllers().values()) {
            controller.process(new AnimationState<>(entity, entity.m_20184_().m_82556_() > 1.0E-6));
            for (RawAnimation.Stage stage : controller.getCurrentRawAnimation().getAnimationStages())
                if (!animations.contains(stage.animationName())) throw new IllegalStateException("No animation " + stage.animationName() + " in " + animationFile);
        }
        // Layers get a model of bone names only, and null where the library passes a render type
        // and buffer.
        for (GeoRenderLayer<T> layer : layers) layer.render(poseStack, entity, new BakedGeoModel(bones), null, buffers, null, partialTick, light, 0);
    }

    private static InputStream open(ResourceLocation location) {
        String path = "assets/" + location.namespace() + "/" + location.path();
        return Objects.requireNonNull(GeoEntityRenderer.class.getClassLoader().getResourceAsStream(path), "Missing resource " + path);
    }

    private static JsonObject read(ResourceLocation location) { return JsonParser.parseReader(new InputStreamReader(open(location))).getAsJsonObject(); }
}
