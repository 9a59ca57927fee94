// Stand-in: pressing sets POWERED.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ButtonBlock extends Block {
    public static final Property<Boolean> f_51045_ = new Property<>("powered");

    public ButtonBlock() { m_49959_(m_49966_().m_61124_(f_51045_, false)); }
    /**
     * No release tick is scheduled, unlike the game's button.
     */
    public void m_51116_(BlockState state, Level level, BlockPos pos) { level.m_46597_(pos, state.m_61124_(f_51045_, true)); }
}
