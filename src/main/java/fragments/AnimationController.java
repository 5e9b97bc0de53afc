package fragments;

/**
 * Runs the special effects of fragment transitions in one container.
 */
public interface AnimationController {
}
