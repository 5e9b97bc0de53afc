package tasks;

/**
 * Told when a task has completed, however it ended. A listener that needs no task (a waiter
 * counting down a latch) overrides onComplete() instead.
 */
public interface CompletionListener {
    default void onComplete(TaskHandle task) {
        onComplete();
    }

    default void onComplete() {
    }
}
