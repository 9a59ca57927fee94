// Stand-in: from a side, only the fuel slot.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.*;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
    public final ItemStackHandler items = new ItemStackHandler(3);
    private final IItemHandler fuelSlot = new IItemHandler() {
        public int getSlots() { return 1; }
        public ItemStack getStackInSlot(int slot) { return items.getStackInSlot(1); }
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return m_58399_(stack) ? items.insertItem(1, stack, simulate) : stack; }
    };

    protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public static boolean m_58399_(ItemStack stack) { return Set.of(Items.f_42413_, Items.f_42414_).contains(stack.m_41720_()); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Every non-null side gets the fuel slot; in the game the top face reaches the input slot
        // and the bottom the output.
        return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(side == null ? items : fuelSlot).cast() : LazyOptional.empty();
    }
}
