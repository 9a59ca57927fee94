// Stand-in: blocks, block entities, light and entities; sounds are not played.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public abstract class Level implements LevelReader {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Integer> light = new HashMap<>();
    public int defaultLight = 15, time;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final RandomSource random = new RandomSource();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean isClientSide() { return f_46443_; }
    public RandomSource m_213780_() { return random; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * The second argument is ignored and the value comes from the light map, where the game lowers
     * sky light by it.
     */
    public int m_45524_(BlockPos pos, int amount) { return light.getOrDefault(pos, defaultLight); }
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos.m_7949_(), state); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_151523_(BlockEntity entity) {
        m_46597_(entity.m_58899_(), entity.m_58900_());
        blockEntities.put(entity.m_58899_(), entity);
    }

    /**
     * The drop flag is ignored, so nothing drops; in Forge the break event comes from the player's
     * mining code, not from the level.
     */
    public void m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        if (breaker instanceof Player player) MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, pos, m_8055_(pos), player));
        blocks.remove(pos);
        blockEntities.remove(pos);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
