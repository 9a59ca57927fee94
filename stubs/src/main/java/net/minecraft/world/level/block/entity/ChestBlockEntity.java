// Stand-in: 27 slots that merge the same item.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class ChestBlockEntity extends BlockEntity {
    public final ItemStackHandler items = new ItemStackHandler(27);

    public ChestBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Never joins a neighbouring chest, unlike the game's double chests.
        return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(items).cast() : LazyOptional.empty();
    }
}
