// Stand-in.
package net.minecraft.world.phys;

/**
 * Corners unsorted, unlike Minecraft's min/max constructor.
 */
public record AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    public AABB m_82377_(double x, double y, double z) { return new AABB(x1 - x, y1 - y, z1 - z, x2 + x, y2 + y, z2 + z); }
    public AABB m_82400_(double d) { return m_82377_(d, d, d); }
    public boolean m_82381_(AABB o) { return x1 < o.x2 && x2 > o.x1 && y1 < o.y2 && y2 > o.y1 && z1 < o.z2 && z2 > o.z1; }
}
