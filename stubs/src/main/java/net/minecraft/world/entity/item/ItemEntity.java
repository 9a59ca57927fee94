// Stand-in: a stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.f_20461_, level);
        // No starting motion is set here; Minecraft gives a dropped item a small random velocity.
        m_7678_(x, y, z, 0, 0);
        this.item = item;
    }
    public ItemStack m_32055_() { return item; }
}
