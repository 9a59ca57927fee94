// Stand-in: keeps the messages sent to it.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(ServerLevel m_81372_, int permissionLevel, List<String> messages) {
    public CommandSourceStack(ServerLevel level, int permissionLevel) { this(level, permissionLevel, new ArrayList<>()); }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    /**
     * The broadcast flag is ignored here; in Minecraft, true also sends the message to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { messages.add(message.get().getString()); }
}
