/*
 * Lets a still SootSpriteEntity, for which neither m_20159_ nor m_20160_ is true, mount the top of
 * a neighbouring SootSpriteEntity column, capping stacks at three. m_8036_ and m_8056_ run the
 * same neighbour search and height walk. The first only reports whether a spot exists, and the
 * second calls m_20329_ on the top entity it finds, so any change to the rule must be made in
 * both.
 */
package com.meldavia.sootspritecraft.entity.ai;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;

public class StackUpGoal extends Goal {
    private final SootSpriteEntity mob;

    public StackUpGoal(SootSpriteEntity mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Passes only when f_19797_ % 20 is 18 or 19, which gives two checks in every twenty ticks. A
     * squared m_20184_ length above 0.01 (0.1 per tick) also blocks it.
     */
    @Override
    public boolean m_8036_() {
        // Проверяем раз в секунду, чтобы не спамить AI
        // Starts are checked every other tick: one of ticks 18 and 19 is.
        if (mob.f_19797_ % 20 < 18) return false;

        // 1. Мы должны стоять на месте
        if (mob.m_20184_().m_82556_() > 0.01) return false;

        // 2. Если мы ни на ком не сидим и никого не везём — можем пытаться сесть на кого-то поблизости
        if (!mob.m_20159_() && !mob.m_20160_()) {
            List<SootSpriteEntity> neighbors = mob.m_9236_().m_6443_(SootSpriteEntity.class,
                    mob.m_20191_().m_82377_(0.5, 0.0, 0.5), e -> e != mob && !e.m_20159_());

            for (SootSpriteEntity neighbor : neighbors) {
                Entity root = neighbor.m_20201_();
                if (!(root instanceof SootSpriteEntity)) continue;

                int height = 1;
                Entity curr = root;
                // Walks up through the first passenger, counting the root as 1. A root with one
                // passenger gives height 2, so the mob joins on top and makes 3. A chain of three
                // stops at 3, and that neighbour is skipped.
                while(curr.m_20160_() && !curr.m_20197_().isEmpty()) {
                    curr = curr.m_20197_().get(0);
                    height++;
                    if (height >= 3) break;
                }
                if (height < 3) return true;
            }
        }
        return false;
    }

    @Override
    public void m_8056_() {
        List<SootSpriteEntity> neighbors = mob.m_9236_().m_6443_(SootSpriteEntity.class,
                mob.m_20191_().m_82377_(0.5, 0.0, 0.5), e -> e != mob && !e.m_20159_());

        for (SootSpriteEntity neighbor : neighbors) {
            Entity root = neighbor.m_20201_();
            if (root instanceof SootSpriteEntity) {
                int height = 1;
                Entity curr = root;
                while(curr.m_20160_() && !curr.m_20197_().isEmpty()) {
                    curr = curr.m_20197_().get(0);
                    height++;
                    if (height >= 3) break;
                }
                if (height < 3){
                    // If no neighbour qualifies now, for example because one moved since m_8036_,
                    // the method ends without mounting anything.
                    mob.m_20329_(curr);
                    return;
                }
            }
        }
    }
}
