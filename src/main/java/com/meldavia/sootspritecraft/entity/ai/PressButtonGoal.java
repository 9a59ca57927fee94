/*
 * Walks a PathfinderMob to an unpressed ButtonBlock, searching with the range 16 passed to
 * MoveToBlockGoal, and presses it. m_6465_ decides which blocks are targets, and m_8037_ presses
 * once m_25625_ reports true.
 */
package com.meldavia.sootspritecraft.entity.ai;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockState;

public class PressButtonGoal extends MoveToBlockGoal {
    private final PathfinderMob mob;

    public PressButtonGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier, 16);
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return super.m_8036_();
    }

    @Override
    protected boolean m_6465_(LevelReader level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof ButtonBlock) {
            // Проверяем, что кнопка ВЫКЛЮЧЕНА
            return !state.m_61143_(ButtonBlock.f_51045_);
        }
        return false;
    }

    @Override
    public void m_8037_() {
        super.m_8037_();

        if (this.m_25625_()) {
            BlockState state = mob.m_9236_().m_8055_(this.f_25602_);
            // The state is read again because the button may have been pressed since it was
            // chosen. Only a still-unpressed button is pressed, and m_8041_ is then called
            // directly to end this run.
            if (state.m_60734_() instanceof ButtonBlock button && !state.m_61143_(ButtonBlock.f_51045_)) {
                button.m_51116_(state, mob.m_9236_(), this.f_25602_);
                mob.m_5496_(SoundEvents.f_12490_.get(), 0.3f, 0.6f);
                this.m_8041_();
            }
        }
    }

    @Override
    public double m_8052_() {
        return 2.2;
    }
}
