/*
 * Moves a SootSpriteEntity toward a random nearby spot with a low m_45524_ reading when its own
 * block reads above zero. m_8036_ passes a random gate, then samples candidates through
 * findDarkSpot and stores the first hit in x, y and z. m_8056_ issues a single m_26519_ toward
 * that point. m_8045_ ends the goal once the navigation reports m_26571_ or the mob's block reads
 * zero.
 */
package com.meldavia.sootspritecraft.entity.ai;

import com.meldavia.sootspritecraft.entity.SootSpriteEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SeekDarknessGoal extends Goal {
    protected final SootSpriteEntity mob;
    private double x;
    private double y;
    private double z;
    private final double speedModifier;

    public SeekDarknessGoal(SootSpriteEntity mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * After the zero check, this passes on about one call in five, because m_188503_(5) must
     * return 0.
     */
    @Override
    public boolean m_8036_() {
        // 1. Если уже темно — не ищем
        if (this.mob.m_9236_().m_45524_(this.mob.m_20183_(), 0) == 0) return false;

        // Реже ищем, меньше работы
        if (this.mob.m_217043_().m_188503_(5) != 0) return false;

        Vec3 target = this.findDarkSpot();
        if (target == null) return false;

        this.x = target.f_82479_;
        this.y = target.f_82480_;
        this.z = target.f_82481_;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_() &&
                this.mob.m_9236_().m_45524_(this.mob.m_20183_(), 0) > 0;
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.x, this.y, this.z, this.speedModifier);
    }

    protected Vec3 findDarkSpot() {
        RandomSource random = this.mob.m_217043_();
        BlockPos mobPos = this.mob.m_20183_();

        for (int i = 0; i < 40; i++) { // До 40 попыток
            // Радиус поиска до 10 блоков, допуск по высоте до 3 блоков
            int dx = random.m_188503_(20) - 10;
            // Subtracting from m_188503_(n) gives dx and dz in -10..9 and dy in -3..2, so the
            // sample box reaches one block further on the negative side.
            int dy = random.m_188503_(6) - 3;
            int dz = random.m_188503_(20) - 10;

            BlockPos targetPos = mobPos.m_7918_(dx, dy, dz);

            // Проверяем: темно ли там (< 5) и есть ли куда встать (AIR)
            if (this.mob.m_9236_().m_45524_(targetPos, 0) < 5 &&
                    this.mob.m_9236_().m_8055_(targetPos).m_60795_()) {
                return Vec3.m_82539_(targetPos);
            }
        }
        // After 40 misses this returns null, and m_8036_ fails for this call.
        return null;
    }
}
