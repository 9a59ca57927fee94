// Stand-in for GeckoLib.
package software.bernie.geckolib.cache.object;

public record GeoBone(String getName) {}
