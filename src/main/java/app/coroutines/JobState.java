package app.coroutines;

/**
 * State of a job that has not completed: whether it is active, the node list of its handlers
 * (null when it has none yet) and whether it is being cancelled.
 */
public interface JobState {
    ActiveNode asRoot();

    boolean isActive();

    default boolean isCancelling() {
        return false;
    }
}
