// Stand-in: keeps an offset and a uniform scale per pose.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new double[] {0, 0, 0, 1}); }
    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }
    public void m_85837_(double x, double y, double z) {
        double[] p = poses.peek();
        p[0] += x * p[3]; p[1] += y * p[3]; p[2] += z * p[3];
    }
    /**
     * Uses x alone as a uniform factor; the library scales each axis separately.
     */
    public void m_85841_(float x, float y, float z) { poses.peek()[3] *= x; }
    public double[] m_85850_() { return poses.peek().clone(); }
    public boolean m_85851_() { return poses.size() == 1; }
}
