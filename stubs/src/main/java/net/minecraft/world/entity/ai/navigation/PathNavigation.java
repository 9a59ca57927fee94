// Stand-in: walks in a straight line, no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        this.speed = speed;
        // This always returns true here; Minecraft returns false when no path is found.
        return true;
    }
    public boolean m_26571_() { return target == null; }
    public void m_26573_() { target = null; }

    public void m_7638_() {
        Vec3 step = Vec3.f_82478_;
        if (target != null) {
            double dx = target.f_82479_ - mob.m_20185_(), dy = target.f_82480_ - mob.m_20186_(), dz = target.f_82481_ - mob.m_20189_();
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz), f = Math.min(speed * mob.m_21133_(Attributes.f_22279_) / dist, 1);
            step = new Vec3(dx * f, dy * f, dz * f);
            mob.m_7678_(mob.m_20185_() + dx * f, mob.m_20186_() + dy * f, mob.m_20189_() + dz * f, 0, 0);
            if (mob.m_20275_(target.f_82479_, target.f_82480_, target.f_82481_) < 0.25) target = null;
        }
        mob.m_20256_(step);
    }
}
