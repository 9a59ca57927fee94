// Stand-in: walks to the nearest valid block in range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final int searchRange;
    protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
    private boolean reachedTarget;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
    public double m_8052_() { return 1.0; }
    protected boolean m_25625_() { return reachedTarget; }
    public boolean m_8045_() { return m_6465_(mob.m_9236_(), f_25602_); }
    public void m_8056_() { reachedTarget = false; }

    /**
     * A search runs on every call here; Minecraft waits a random delay between searches.
     */
    public boolean m_8036_() {
        BlockPos best = null;
        for (int x = -searchRange; x <= searchRange; x++)
            for (int y = -1; y <= 1; y++)
                for (int z = -searchRange; z <= searchRange; z++) {
                    BlockPos pos = mob.m_20183_().m_7918_(x, y, z);
                    if ((best == null || dist(pos) < dist(best)) && m_6465_(mob.m_9236_(), pos)) best = pos;
                }
        if (best != null) f_25602_ = best;
        return best != null;
    }

    public void m_8037_() {
        // Distance and movement aim at the block itself here; Minecraft targets the block above
        // it.
        reachedTarget = dist(f_25602_) < m_8052_() * m_8052_();
        if (!reachedTarget) mob.m_21573_().m_26519_(f_25602_.m_123341_() + 0.5, f_25602_.m_123342_(), f_25602_.m_123343_() + 0.5, speedModifier);
    }

    private double dist(BlockPos pos) { return mob.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5); }
}
