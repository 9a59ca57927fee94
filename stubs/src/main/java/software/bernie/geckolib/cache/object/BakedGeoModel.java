// Stand-in: the bones of a loaded .geo.json.
package software.bernie.geckolib.cache.object;

import java.util.*;

public record BakedGeoModel(List<GeoBone> bones) {
    public Optional<GeoBone> getBone(String name) { return bones.stream().filter(b -> b.getName().equals(name)).findFirst(); }
}
