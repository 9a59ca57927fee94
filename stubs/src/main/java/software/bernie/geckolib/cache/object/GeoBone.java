// Stand-in.
package software.bernie.geckolib.cache.object;

public record GeoBone(String getName) {}
