// Stand-in.
package net.minecraft.world.item;

/**
 * Minecraft has more display contexts than these two.
 */
public enum ItemDisplayContext { NONE, HEAD }
