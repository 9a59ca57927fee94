// Stand-in: registries in the order their registry events fire.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final List<IForgeRegistry<?>> ALL = new ArrayList<>();
    public static final IForgeRegistry<Block> BLOCKS = create(new ResourceKey<>(new ResourceLocation("minecraft", "block")));
    public static final IForgeRegistry<Item> ITEMS = create(new ResourceKey<>(new ResourceLocation("minecraft", "item")));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create(new ResourceKey<>(new ResourceLocation("minecraft", "entity_type")));
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_);

    private static <V> IForgeRegistry<V> create(ResourceKey<?> key) {
        IForgeRegistry<V> registry = new IForgeRegistry<>(key);
        ALL.add(registry);
        return registry;
    }
}
