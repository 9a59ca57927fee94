// Stand-in: ticks each entity that is not removed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }
    public Iterable<Entity> m_8583_() { return new ArrayList<>(entities); }
    public void m_8793_(BooleanSupplier hasTime) {
        time++;
        // Passengers are ticked here like any other entity; Minecraft ticks them through their
        // vehicle.
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_()) continue;
            entity.f_19797_++;
            entity.m_8119_();
        }
    }
}
