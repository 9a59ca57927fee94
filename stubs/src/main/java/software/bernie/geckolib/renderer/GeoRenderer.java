// Stand-in.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.core.animatable.*;

/**
 * Declares no methods, unlike GeckoLib's renderer interface.
 */
public interface GeoRenderer<T extends GeoAnimatable> {}
