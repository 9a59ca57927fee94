// Stand-in: slots that merge the same item up to its max stack size.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }
    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack current = stacks[slot];
        int moved = Math.min(stack.m_41613_(), stack.m_41741_() - current.m_41613_());
        // Stacks merge by item alone; Forge also requires matching tags.
        if (stack.m_41619_() || moved <= 0 || (!current.m_41619_() && current.m_41720_() != stack.m_41720_())) return stack;
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        if (!simulate) {
            stacks[slot] = stack.m_41777_();
            stacks[slot].m_41764_(current.m_41613_() + moved);
        }
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }
}
