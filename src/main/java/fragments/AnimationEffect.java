package fragments;

/**
 * A fragment transition effect; complete() tells it the animation ended.
 */
public interface AnimationEffect {
    void complete();
}
