// Stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
    public record Stage(String animationName) {}

    private final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenLoop(String animationName) { stages.add(new Stage(animationName)); return this; }
    public List<Stage> getAnimationStages() { return stages; }
}
