// Stand-in: entries by id, in the order registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import net.minecraft.resources.*;

public class IForgeRegistry<V> extends LinkedHashMap<ResourceLocation, V> {
    final ResourceKey<?> key;

    IForgeRegistry(ResourceKey<?> key) { this.key = key; }
    public V getValue(ResourceLocation id) { return get(id); }
}
