// Stand-in: values kept as they are; type ids 9 list, 10 compound.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
    public boolean m_128441_(String key) { return containsKey(key); }
    /**
     * Type ids other than 9 and 10 always give false here, while Minecraft checks every tag type.
     */
    public boolean m_128425_(String key, int type) { return type == 9 ? get(key) instanceof ListTag : type == 10 && get(key) instanceof CompoundTag; }
    public Tag m_128365_(String key, Tag tag) { put(key, tag); return tag; }
    public ListTag m_128437_(String key, int elementType) { return get(key) instanceof ListTag list ? list : new ListTag(); }
    public void m_128405_(String key, int value) { put(key, value); }
    public int m_128451_(String key) { return get(key) instanceof Integer n ? n : 0; }
}
