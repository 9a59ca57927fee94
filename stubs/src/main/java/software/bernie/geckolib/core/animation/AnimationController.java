// Stand-in: asks its handler, on each render, for the animation to play.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation = RawAnimation.begin();

    /**
     * The transition ticks are ignored; the library blends between animations over them.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }
    public String getName() { return name; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    public PlayState process(AnimationState<T> state) {
        currentAnimation = RawAnimation.begin();
        state.controller = this;
        return handler.handle(state);
    }

    void setAnimation(RawAnimation animation) { currentAnimation = animation; }

    public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
}
