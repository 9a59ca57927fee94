// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public boolean creative;

    public Player(Level level) { super(EntityType.f_20532_, level); }

    public InteractionResult m_36157_(Entity target, InteractionHand hand) {
        InteractionResult result = target.m_6096_(this, hand);
        // Any result other than PASS, FAIL included, is returned here; Minecraft goes on to the
        // item unless the entity consumed the action.
        if (result != InteractionResult.PASS || !(target instanceof LivingEntity living)) return result;
        ItemStack stack = creative ? m_21120_(hand).m_41777_() : m_21120_(hand);
        return stack.m_41720_().m_6880_(stack, this, living, hand);
    }
}
