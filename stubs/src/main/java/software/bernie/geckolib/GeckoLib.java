// Stand-in.
package software.bernie.geckolib;

public class GeckoLib {
    /**
     * Does nothing here; GeckoLib's initialize sets up the library.
     */
    public static void initialize() {}
}
