// Stand-in: stops, starts by priority and free flags, then ticks goals.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private record Entry(int priority, Goal goal) {}

    private final List<Entry> goals = new ArrayList<>(), running = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void m_25373_(boolean starts) {
        for (Entry e : List.copyOf(running)) if (!e.goal().m_8045_()) stop(e);
        for (Entry e : goals) {
            if (!starts || running.contains(e) || e.goal().flags.stream().map(locks::get).anyMatch(h -> h != null && h.priority() <= e.priority())) continue;
            if (!e.goal().m_8036_()) continue;
            for (Goal.Flag flag : e.goal().flags) {
                if (locks.containsKey(flag)) stop(locks.get(flag));
                locks.put(flag, e);
            }
            running.add(e);
            e.goal().m_8056_();
        }
        // Every running goal is ticked on every call here; on the off calls, Minecraft ticks only
        // the goals that ask to be updated every tick.
        for (Entry e : List.copyOf(running)) e.goal().m_8037_();
    }

    private void stop(Entry e) {
        running.remove(e);
        locks.values().removeIf(e::equals);
        e.goal().m_8041_();
    }
}
