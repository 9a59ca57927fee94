// Stand-in: a mob's tick runs its goal selector, then its navigation.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    /**
     * Only max health and movement speed here; Minecraft's builder adds more, such as follow range
     * and armor.
     */
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7); }
    protected void m_8099_() {}
    public PathNavigation m_21573_() { return navigation; }
    public void m_8119_() {
        f_21345_.m_25373_((m_9236_().time + m_19879_()) % 2 == 0);
        navigation.m_7638_();
    }
}
