// Stand-in.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {}
