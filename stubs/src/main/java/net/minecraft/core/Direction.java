// Stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Only two of Minecraft's six directions exist here.
     */
    UP(0, 1, 0), NORTH(0, 0, -1);

    final int dx, dy, dz;

    Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
}
