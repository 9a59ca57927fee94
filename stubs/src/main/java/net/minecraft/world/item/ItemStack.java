// Stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.m_5456_(); this.count = count; }
    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public int m_41741_() { return item.maxStackSize; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        // Only the top compound and its direct lists are copied, so nested compounds are shared;
        // Minecraft copies the whole tag and returns the empty stack when copying an empty one.
        if (tag != null) (copy.tag = (CompoundTag) tag.clone()).replaceAll((key, value) -> value instanceof ListTag list ? list.clone() : value);
        return copy;
    }
}
