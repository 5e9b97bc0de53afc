package callbacks;

/**
 * A callback with no arguments. Each caller invokes the one step it stands for, and an
 * implementation overrides the steps it answers:
 * onComplete when a request or load has finished, onDone when a picked photo or address is ready
 * (or a cloud action is over), proceed when the user may go on (the name is set), onRetry when a
 * load ended and the screen may poll again.
 */
public interface Callback {
    default void onComplete() {
    }

    default void onDone() {
    }

    default void proceed() {
    }

    default void onRetry() {
    }
}
