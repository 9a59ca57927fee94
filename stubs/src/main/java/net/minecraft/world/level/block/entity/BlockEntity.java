// Stand-in for Minecraft with Forge's capabilities.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public abstract class BlockEntity {
    private final BlockPos pos;
    private final BlockState state;

    /**
     * No BlockEntityType parameter here, unlike Minecraft's constructor.
     */
    protected BlockEntity(BlockPos pos, BlockState state) { this.pos = pos.m_7949_(); this.state = state; }
    public BlockPos m_58899_() { return pos; }
    public BlockState m_58900_() { return state; }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
