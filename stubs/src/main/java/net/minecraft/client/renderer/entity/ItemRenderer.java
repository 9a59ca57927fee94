// Stand-in: records what it is asked to draw instead of drawing it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    public record Drawn(ItemStack stack, ItemDisplayContext context, double[] pose) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
            MultiBufferSource buffers, Level level, int seed) {
        // Only the stack, context and pose are recorded; light, overlay, buffers, level and seed
        // go unused, while Minecraft draws with them.
        drawn.add(new Drawn(stack, context, poseStack.m_85850_()));
    }
}
