package callbacks;

/**
 * A callback with no arguments: one step, which callers name onComplete when a request or load
 * has finished, onDone when a picked photo or address is ready (or a cloud action is over),
 * proceed when the user may go on (the name is set), onRetry when a load ended and the screen may
 * poll again. Every name reaches the implementation's onComplete.
 */
public interface Callback {
    void onComplete();

    default void onDone() {
        onComplete();
    }

    default void proceed() {
        onComplete();
    }

    default void onRetry() {
        onComplete();
    }
}
